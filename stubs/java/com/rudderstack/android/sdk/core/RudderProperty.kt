/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: the properties sent with a track or screen event.
 */
package com.rudderstack.android.sdk.core

class RudderProperty {
    private val map = linkedMapOf<String, Any?>()

    fun putValue(key: String, value: Any?): RudderProperty = apply { map[key] = value }

    fun putValue(map: Map<String, Any?>?): RudderProperty = apply { if (map != null) this.map.putAll(map) }

    fun getMap(): Map<String, Any?> = map

    override fun toString(): String = map.toString()
}
