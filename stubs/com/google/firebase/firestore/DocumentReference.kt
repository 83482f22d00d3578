// Stand-in for Cloud Firestore's DocumentReference: reads, writes and listens to one document of the
// in-memory store; operations return Tasks that are already complete.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val db: FirebaseFirestore,
    private val collectionPath: String,
    val id: String
) {
    fun collection(collectionPath: String): CollectionReference =
        CollectionReference(db, "${this.collectionPath}/$id/$collectionPath")

    private fun snapshot() = DocumentSnapshot(id, db.read(collectionPath, id))

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    /** Replaces the whole document with [data] (a map or an object, converted field by field). */
    fun set(data: Any): Task<Void> {
        db.write(collectionPath, id, Mapper.encode(data) as Map<String, Any?>)
        return Tasks.forResult(null)
    }

    /** Sets the given top-level fields (field, value, field, value, ...) of an existing document. */
    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> {
        synchronized(db.lock) {
            val old = db.read(collectionPath, id)
                ?: return Tasks.forException(FirebaseFirestoreException("NOT_FOUND: No document to update: $collectionPath/$id"))
            val data = LinkedHashMap(old)
            data[field] = Mapper.encode(value)
            for (i in moreFieldsAndValues.indices step 2) {
                data[moreFieldsAndValues[i] as String] = Mapper.encode(moreFieldsAndValues[i + 1])
            }
            db.write(collectionPath, id, data)
        }
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        db.write(collectionPath, id, null)
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        Registration(db, { snapshot() }, { it.data }, listener).also { it.start() }
}
