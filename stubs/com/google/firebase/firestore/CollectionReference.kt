// Stand-in for Cloud Firestore's CollectionReference: a query over a whole (sub-)collection of the
// in-memory store, and the way to its documents.
package com.google.firebase.firestore

class CollectionReference internal constructor(db: FirebaseFirestore, collectionPath: String) :
    Query(db, collectionPath) {

    fun document(documentPath: String): DocumentReference = DocumentReference(db, collectionPath, documentPath)

    /** A new document with a 20-character random id. */
    fun document(): DocumentReference = DocumentReference(db, collectionPath, db.newId())
}
