/*
 * Tests the JsonObject extension helpers on one parsed object, expecting null for a JSON null or a
 * mismatched type.
 */
package br.com.telrarel.events.validation

import com.google.gson.JsonParser
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class TypeValidationHelperTest {
    private val json = JsonParser.parseString(
        """{"id": 7, "name": "x", "gone": null, "tags": [1], "venue": {"id": 3}}"""
    ).asJsonObject

    @Test
    fun withCheckedJsonNull() {
        // An absent key is expected to still run the block, which here hands back the object
        // itself.
        assertEquals(json, json.withCheckedJsonNull("missing") { it })
        assertNull(json.withCheckedJsonNull("gone") { it })
    }

    @Test
    fun string() {
        // The number 7 is expected to come back as the string "7".
        assertEquals("7", json.string("id"))
        assertNull(json.string("venue"))
    }

    @Test
    fun long() {
        assertEquals(7L, json.long("id"))
        assertNull(json.long("name"))
    }

    @Test
    fun jsonObject() {
        assertEquals(3L, json.jsonObject("venue")?.long("id"))
        assertNull(json.jsonObject("tags"))
    }
}
