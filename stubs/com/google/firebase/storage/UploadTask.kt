// Stand-in for Firebase Storage's UploadTask: the upload runs when it is made, so the task is already complete; a progress listener is called at once with the final count.
package com.google.firebase.storage

import android.app.Activity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class UploadTask internal constructor(upload: () -> Long) : Task<UploadTask.TaskSnapshot>() {

    class TaskSnapshot internal constructor(val bytesTransferred: Long, val totalByteCount: Long)

    private val task: Task<TaskSnapshot> = try {
        val bytes = upload()
        Tasks.forResult(TaskSnapshot(bytes, bytes))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun addOnProgressListener(listener: OnProgressListener<TaskSnapshot>): UploadTask {
        if (task.isSuccessful) listener.onProgress(task.result)
        return this
    }

    /**
     * Only the methods overridden here reach the finished task. Task's others, such as
     * addOnCompleteListener and continueWith, keep their play-services defaults, which throw
     * UnsupportedOperationException, whereas Firebase's UploadTask supports them.
     */
    override fun <R> continueWithTask(continuation: Continuation<TaskSnapshot, Task<R>>): Task<R> =
        task.continueWithTask(continuation)

    override fun addOnSuccessListener(listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnSuccessListener(listener) }

    override fun addOnSuccessListener(activity: Activity, listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnSuccessListener(activity, listener) }

    override fun addOnSuccessListener(executor: Executor, listener: OnSuccessListener<in TaskSnapshot>): Task<TaskSnapshot> =
        apply { task.addOnSuccessListener(executor, listener) }

    override fun addOnFailureListener(listener: OnFailureListener): Task<TaskSnapshot> =
        apply { task.addOnFailureListener(listener) }

    override fun addOnFailureListener(activity: Activity, listener: OnFailureListener): Task<TaskSnapshot> =
        apply { task.addOnFailureListener(activity, listener) }

    override fun addOnFailureListener(executor: Executor, listener: OnFailureListener): Task<TaskSnapshot> =
        apply { task.addOnFailureListener(executor, listener) }

    override fun getException(): Exception? = task.exception

    override fun getResult(): TaskSnapshot = task.result

    override fun <X : Throwable> getResult(exceptionType: Class<X>): TaskSnapshot = task.getResult(exceptionType)

    /**
     * There is no cancel or pause here, so this stays false, unlike Firebase's UploadTask, which
     * can be cancelled.
     */
    override fun isCanceled(): Boolean = task.isCanceled

    override fun isComplete(): Boolean = task.isComplete

    override fun isSuccessful(): Boolean = task.isSuccessful
}
