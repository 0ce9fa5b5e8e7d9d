/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: the per-call options of identify. The stand-in sends nothing to
 * destinations; it keeps only the external ids added to it.
 */
package com.rudderstack.android.sdk.core

class RudderOption {
    private val ids = mutableListOf<Map<String, Any>>()

    /** The external ids added so far, each as a map of "type" and "id". */
    val externalIds: List<Map<String, Any>> get() = ids.toList()

    /** Adds an external id of [type] (e.g. an attribution provider's id for the user). */
    fun putExternalId(type: String, id: String): RudderOption = apply {
        ids.add(mapOf("type" to type, "id" to id))
    }
}
