/*
 * Gson JsonObject extensions that read one field as a given type, returning null rather than
 * throwing when the field is absent, JSON null or the wrong shape.
 */
package br.com.telrarel.events.validation

import com.google.gson.JsonNull
import com.google.gson.JsonObject

fun <T> JsonObject.withCheckedJsonNull(
    checkedParam: String,
    block: (JsonObject) -> T
): T? {
    // A missing key yields Kotlin null, not JsonNull, so the block still runs; only an explicit
    // JSON null returns null.
    return if (this[checkedParam] is JsonNull) null else block(this)
}

/**
 * Numbers and booleans are primitives too, so they come back as text, e.g. 5 gives "5".
 */
fun JsonObject.string(key: String): String? {
    val element = this[key]
    return if (element == null ||
            element is JsonNull ||
            !element.isJsonPrimitive) {
        null
    } else element.asString
}

// Returns null when the value is missing, null, not a primitive or not a number.
fun JsonObject.long(key: String): Long? {
    val element = this[key]
    return if (element == null ||
            element is JsonNull ||
            !element.isJsonPrimitive) {
        null
    } else try {
        element.asLong
    } catch (ex: NumberFormatException) {
        null
    }
}

fun JsonObject.jsonObject(key: String): JsonObject? {
    val element = this[key]
    return if (element == null ||
            element is JsonNull ||
            !element.isJsonObject) {
        null
    } else {
        element.asJsonObject
    }
}
