// Stand-in for Google Play services tasks (com.google.android.gms.tasks): the result of an
// asynchronous operation; listeners run on the main thread.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);
}
