// Stand-in for Cloud Firestore's DocumentSnapshot: the fields of one document at one moment
// (null data when the document does not exist).
package com.google.firebase.firestore

class DocumentSnapshot internal constructor(val id: String, internal val data: Map<String, Any?>?) {

    fun exists(): Boolean = data != null

    /** A new [valueType] made with its no-argument constructor, its fields set from this document. */
    fun <T> toObject(valueType: Class<T>): T? = data?.let { Mapper.decode(it, valueType) }

    fun getString(field: String): String? = data?.get(field) as String?

    fun getLong(field: String): Long? = (data?.get(field) as Number?)?.toLong()

    fun getBoolean(field: String): Boolean? = data?.get(field) as Boolean?
}
