/* Stand-in for Google Play services' Task (com.google.android.gms.tasks, not served here): a finished result. */
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class Task<T>(val isSuccessful: Boolean, val result: T? = null) {
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        // The listener runs at once on the calling thread; Play services posts it to the main
        // thread.
        listener.onComplete(this)
        return this
    }
}
