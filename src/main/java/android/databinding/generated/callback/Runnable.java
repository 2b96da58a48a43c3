/*
 * A java.lang.Runnable whose run calls the Listener with the sourceId fixed at construction, so
 * one listener can serve several callbacks.
 */
package android.databinding.generated.callback;
public final class Runnable implements java.lang.Runnable {
    final Listener mListener;
    final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void run() {
        mListener._internalCallbackRun(mSourceId );
    }
    public interface Listener {
        void _internalCallbackRun(int sourceId );
    }
}
