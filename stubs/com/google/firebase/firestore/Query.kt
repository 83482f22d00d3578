// Stand-in for Cloud Firestore's Query: the filters, document-id order, limit and cursor the app uses,
// run over the in-memory store.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val collectionPath: String,
    private val filters: List<(Map<String, Any?>) -> Boolean> = emptyList(),
    private val limit: Long? = null,
    private val startAfterId: String? = null
) {
    private fun with(filter: (Map<String, Any?>) -> Boolean) =
        Query(db, collectionPath, filters + filter, limit, startAfterId)

    fun whereEqualTo(field: String, value: Any?): Query {
        val v = Mapper.encode(value)
        // Equality here is Kotlin's ==, so a stored Long never matches a Double (1 against 1.0),
        // whereas Firestore compares numbers by value.
        return with { it.containsKey(field) && it[field] == v }
    }

    fun whereNotEqualTo(field: String, value: Any?): Query {
        val v = Mapper.encode(value)
        return with { it.containsKey(field) && it[field] != v }
    }

    /**
     * An empty values list simply matches nothing here, whereas Firestore rejects an empty 'in'
     * list with IllegalArgumentException.
     */
    fun whereIn(field: String, values: List<Any?>): Query {
        val vs = values.map { Mapper.encode(it) }
        return with { it.containsKey(field) && it[field] in vs }
    }

    fun whereNotIn(field: String, values: List<Any?>): Query {
        val vs = values.map { Mapper.encode(it) }
        return with { it.containsKey(field) && it[field] !in vs }
    }

    /** Results are always in document-id order, the only order the app asks for. */
    fun orderBy(fieldPath: FieldPath): Query = this

    fun limit(limit: Long): Query = Query(db, collectionPath, filters, limit, startAfterId)

    /** The cursor is a document id (the app orders by FieldPath.documentId()). */
    fun startAfter(vararg fieldValues: Any?): Query =
        Query(db, collectionPath, filters, limit, fieldValues.first() as String)

    internal fun run(): QuerySnapshot {
        var documents = db.readAll(collectionPath).filter { doc -> filters.all { it(doc.data!!) } }
        if (startAfterId != null) documents = documents.filter { it.id > startAfterId }
        if (limit != null) documents = documents.take(limit.toInt())
        return QuerySnapshot(documents)
    }

    fun get(): Task<QuerySnapshot> = Tasks.forResult(run())

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        Registration(db, { run() }, { s -> s.documents.map { it.id to it.data } }, listener).also { it.start() }
}
