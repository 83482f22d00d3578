// Part of the Cloud Firestore stand-in: converts objects to stored maps and back by reflection on their
// fields (enums by name, numbers as Long or Double, Timestamps kept as they are).
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * A java.util.Date, GeoPoint or DocumentReference falls through to the else branch and is stored
 * as a map of its fields, whereas Firestore stores them as a Timestamp, a geo point and a
 * reference.
 */
internal object Mapper {

    /** A value as it is stored: maps, lists, String, Boolean, Long, Double, Timestamp or null. */
    fun encode(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double, is Timestamp -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Enum<*> -> value.name
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to encode(v) }
        is Collection<*> -> value.map { encode(it) }
        is Array<*> -> value.map { encode(it) }
        else -> fields(value.javaClass).associate { it.name to encode(it.get(value)) }
    }

    fun <T> decode(data: Map<String, Any?>, type: Class<T>): T {
        val obj = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        for (f in fields(type)) {
            if (!data.containsKey(f.name)) continue
            val v = convert(data[f.name], f.genericType)
            if (v != null || !f.type.isPrimitive) f.set(obj, v)
        }
        return obj
    }

    /** Instance fields of the class and its superclasses, but not transient ones. */
    private fun fields(type: Class<*>): List<Field> =
        generateSequence(type) { it.superclass }.takeWhile { it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
            .onEach { it.isAccessible = true }
            .toList()

    @Suppress("UNCHECKED_CAST")
    private fun convert(value: Any?, type: Type): Any? {
        if (value == null) return null
        val raw = rawClass(type)
        return when {
            raw == Long::class.javaPrimitiveType || raw == Long::class.javaObjectType -> (value as Number).toLong()
            raw == Int::class.javaPrimitiveType || raw == Int::class.javaObjectType -> (value as Number).toInt()
            raw == Double::class.javaPrimitiveType || raw == Double::class.javaObjectType -> (value as Number).toDouble()
            raw == Float::class.javaPrimitiveType || raw == Float::class.javaObjectType -> (value as Number).toFloat()
            raw == Short::class.javaPrimitiveType || raw == Short::class.javaObjectType -> (value as Number).toShort()
            raw == Byte::class.javaPrimitiveType || raw == Byte::class.javaObjectType -> (value as Number).toByte()
            raw == Boolean::class.javaPrimitiveType -> value as Boolean
            raw.isEnum -> raw.enumConstants.first { (it as Enum<*>).name == value }
            Collection::class.java.isAssignableFrom(raw) -> (value as List<*>).map { convert(it, typeArgument(type, 0)) }
            Map::class.java.isAssignableFrom(raw) -> (value as Map<*, *>).mapValues { convert(it.value, typeArgument(type, 1)) }
            raw.isInstance(value) -> value
            else -> decode(value as Map<String, Any?>, raw)
        }
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is WildcardType -> rawClass(type.upperBounds[0])
        else -> Any::class.java
    }

    private fun typeArgument(type: Type, index: Int): Type =
        (type as? ParameterizedType)?.actualTypeArguments?.get(index) ?: Any::class.java
}
