// Stand-in for Play services' Tasks (not served by any registry): makes tasks that are already complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private Tasks() {
    }

    /** A successful task; each listener added is called on the main thread's next turn. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<TResult>() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public Task<TResult> addOnCompleteListener(final OnCompleteListener<TResult> listener) {
                final Task<TResult> task = this;
                new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(task));
                return this;
            }
        };
    }
}
