// Stand-in for Play services' OnCompleteListener (not served by any registry): hears that a Task has finished.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
