// Stand-in for Firebase Storage's OnProgressListener: called with an upload's snapshot.
package com.google.firebase.storage

fun interface OnProgressListener<ProgressT> {
    fun onProgress(snapshot: ProgressT)
}
