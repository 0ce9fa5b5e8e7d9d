/*
 * Stand-in for the RudderStack Android SDK (com.rudderstack.android.sdk:core), which the Maven
 * registry does not serve: the analytics client. Nothing is sent: each track, screen and identify
 * call is recorded, in order, as a RudderMessage in [RudderClient.events], where a test can read
 * it. identify() also sets the user and traits that later events carry.
 */
package com.rudderstack.android.sdk.core

import android.content.Context

class RudderClient private constructor(
    private val application: Context,
    val writeKey: String,
    val config: RudderConfig,
) {
    private val lock = Any()
    private val messages = mutableListOf<RudderMessage>()
    private var userId: String? = null
    private var traits: Map<String, Any?> = emptyMap()

    /** Every event recorded so far, oldest first. */
    val events: List<RudderMessage> get() = synchronized(lock) { messages.toList() }

    @JvmOverloads
    fun track(event: String, property: RudderProperty? = null) = record("track", event, property)

    @JvmOverloads
    fun screen(event: String, property: RudderProperty? = null) = record("screen", event, property)

    fun identify(userId: String, traits: RudderTraits?, option: RudderOption?) {
        synchronized(lock) {
            this.userId = userId
            this.traits = traits?.getMap()?.toMap() ?: emptyMap()
            messages.add(RudderMessage("identify", null, userId, emptyMap(), this.traits))
        }
    }

    /** Identifies the user named by the traits' id (see RudderTraits.putId). */
    fun identify(traits: RudderTraits, option: RudderOption?) {
        identify(traits.getId().orEmpty(), traits, option)
    }

    private fun record(type: String, event: String, property: RudderProperty?) {
        synchronized(lock) {
            messages.add(RudderMessage(type, event, userId, property?.getMap()?.toMap() ?: emptyMap(), traits))
        }
    }

    companion object {
        @Volatile
        private var instance: RudderClient? = null

        /**
         * One client per application: the first call creates it with [writeKey] and [config],
         * later calls from the same application return it unchanged.
         */
        @JvmStatic
        fun getInstance(context: Context, writeKey: String, config: RudderConfig): RudderClient =
            synchronized(this) {
                val application = context.applicationContext ?: context
                // A context from another application gets a new client that replaces the stored
                // one, while the RudderStack SDK keeps its first client for the whole process.
                instance?.takeIf { it.application === application }
                    ?: RudderClient(application, writeKey, config).also { instance = it }
            }
    }
}
