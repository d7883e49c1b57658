/*
 * Provides one lazily created Jackson mapper for the app. It is set to skip JSON properties that
 * have no matching field, so stored lists with extra fields still load.
 */
package common.utils

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Reads and writes the stored player and winning lists as JSON.
 */
class JsonHelper private constructor() {
    private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    /**
     * A null string returns null without calling Jackson; malformed JSON makes readValue throw.
     */
    fun <T> parse(json: String?, type: TypeReference<T>): T? = json?.let { mapper.readValue(it, type) }

    fun toJson(value: Any?): String = mapper.writeValueAsString(value)

    companion object {
        // lazy is synchronized by default, so only one instance is created even across threads.
        val instance: JsonHelper by lazy { JsonHelper() }
    }
}
