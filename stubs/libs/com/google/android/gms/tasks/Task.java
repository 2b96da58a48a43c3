// Stand-in for Play services' Task (not served by any registry): the result of an asynchronous call; listeners are
// called on the main thread.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
