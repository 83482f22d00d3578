// Stand-in for Cloud Firestore's FirebaseFirestore: one in-memory document store for the whole process,
// filled on first use from the class-path file firestore-data.json ({collection path: {document id: {fields}}}).
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import java.security.SecureRandom
import java.util.TreeMap

class FirebaseFirestore private constructor() {

    /** Guards [collections] and [registrations]; the app's threads and the cloud-functions server write. */
    internal val lock = Any()

    /** Collection path ("drivers", "drivers/u1/requestRecords") to documents by id, each a map of fields. */
    private val collections = HashMap<String, TreeMap<String, Map<String, Any?>>>()

    internal val registrations = ArrayList<Registration<*>>()

    internal val mainThread by lazy { Handler(Looper.getMainLooper()) }

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    internal fun read(collectionPath: String, id: String): Map<String, Any?>? =
        synchronized(lock) { collections[collectionPath]?.get(id) }

    /** The documents of a collection, ordered by id. */
    internal fun readAll(collectionPath: String): List<DocumentSnapshot> = synchronized(lock) {
        collections[collectionPath]?.map { (id, data) -> DocumentSnapshot(id, data) } ?: emptyList()
    }

    /** Replaces (or with null deletes) one document, then tells every listener whose result changed. */
    internal fun write(collectionPath: String, id: String, data: Map<String, Any?>?) = synchronized(lock) {
        if (data == null) collections[collectionPath]?.remove(id)
        else collections.getOrPut(collectionPath) { TreeMap() }[id] = data
        registrations.toList().forEach { it.refresh() }
    }

    /** Forgets every document and loads firestore-data.json again (tests start each case from it). */
    fun clearPersistence(): com.google.android.gms.tasks.Task<Void> {
        synchronized(lock) {
            collections.clear()
            registrations.clear()
            load()
        }
        return com.google.android.gms.tasks.Tasks.forResult(null)
    }

    internal fun newId(): String = String(CharArray(20) { ID_CHARS[random.nextInt(ID_CHARS.length)] })

    private fun load() {
        val stream = FirebaseFirestore::class.java.classLoader?.getResourceAsStream("firestore-data.json") ?: return
        val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
        @Suppress("UNCHECKED_CAST")
        val data = stream.reader().use { gson.fromJson(it, Map::class.java) } as Map<String, Map<String, Map<String, Any?>>>
        data.forEach { (collectionPath, documents) ->
            documents.forEach { (id, fields) -> collections.getOrPut(collectionPath) { TreeMap() }[id] = fields }
        }
    }

    companion object {
        private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val random = SecureRandom()
        private val store by lazy { FirebaseFirestore().also { it.load() } }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = store
    }
}
