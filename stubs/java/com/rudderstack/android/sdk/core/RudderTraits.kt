/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: the user traits sent with identify, made with RudderTraitsBuilder.
 */
package com.rudderstack.android.sdk.core

class RudderTraits internal constructor(traits: Map<String, Any?>) {
    private val map = LinkedHashMap(traits)

    /** Empty traits, filled with put/putId. */
    constructor() : this(emptyMap())

    /** Sets the user id trait, which identify(traits, option) takes as the user id. */
    fun putId(id: String?): RudderTraits = apply { map["id"] = id }

    fun getId(): String? = map["id"] as String?

    fun put(key: String, value: Any?): RudderTraits = apply { map[key] = value }

    fun getMap(): Map<String, Any?> = map

    override fun toString(): String = map.toString()
}
