// Part of the Cloud Firestore stand-in: one snapshot listener. It gets the current state at once and a
// new snapshot after every write that changes what it sees, posted to the main looper.
package com.google.firebase.firestore

internal class Registration<T>(
    private val db: FirebaseFirestore,
    private val snapshot: () -> T,
    private val key: (T) -> Any?,
    private val listener: EventListener<T>
) : ListenerRegistration {
    @Volatile
    private var removed = false

    /** What the last delivered snapshot held; guarded by db.lock. */
    private var last: Any? = Unset

    fun start() = synchronized(db.lock) {
        db.registrations += this
        refresh()
    }

    /** Called with db.lock held, after every write. */
    fun refresh() {
        val s = snapshot()
        val k = key(s)
        if (k == last) return
        last = k
        db.mainThread.post { if (!removed) listener.onEvent(s, null) }
    }

    override fun remove() {
        removed = true
        synchronized(db.lock) { db.registrations -= this }
    }

    private object Unset
}
