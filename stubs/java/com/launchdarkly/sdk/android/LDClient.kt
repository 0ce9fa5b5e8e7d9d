/*
 * Stand-in for the LaunchDarkly Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk),
 * which the Maven registry does not serve. There is no LaunchDarkly service: the flag values live
 * in an in-memory map for the process (set with LDClient.setFlag, e.g. by a test, before or after
 * the app starts), and the client evaluates variations from that map, answering the caller's
 * default when a flag is unset or holds a value of another type; registered all-flags listeners
 * are told of each change setFlag makes. The client is initialized as
 * soon as init() returns, since there is nothing to fetch. The LDContext/LDValue types come from
 * the served launchdarkly-java-sdk-common.
 */
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Future

class LDClient private constructor(
    val config: LDConfig,
    context: LDContext,
) {
    @Volatile
    var context: LDContext = context
        private set

    /** Nothing is fetched, so the client is ready from the start. */
    val isInitialized: Boolean get() = true

    /** Switches the evaluation context; the flag map is the same for every context. */
    fun identify(context: LDContext): Future<Void?> {
        this.context = context
        return CompletableFuture.completedFuture(null)
    }

    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean {
        val value = flags[flagKey]
        return if (value != null && value.type == LDValueType.BOOLEAN) value.booleanValue() else defaultValue
    }

    /** Every flag currently set, by key. */
    fun allFlags(): Map<String, LDValue> = HashMap(flags)

    /** [listener] is told, with the changed key, whenever setFlag changes a flag. */
    fun registerAllFlagsListener(listener: LDAllFlagsListener) {
        listeners.add(listener)
    }

    fun unregisterAllFlagsListener(listener: LDAllFlagsListener) {
        listeners.remove(listener)
    }

    /**
     * Each init call builds a new client, while the LaunchDarkly SDK keeps one primary instance
     * and hands it back on a repeated init; the flag map and listeners live here, so every client
     * made shares them.
     */
    companion object {
        private val flags = ConcurrentHashMap<String, LDValue>()
        private val listeners = CopyOnWriteArraySet<LDAllFlagsListener>()

        /** Makes the client; it is ready at once, so [startWaitSeconds] is never waited. */
        @JvmStatic
        fun init(application: Application, config: LDConfig, context: LDContext, startWaitSeconds: Int): LDClient =
            LDClient(config, context)

        /** Sets (or, with a null value, removes) the flag [flagKey] in the in-memory flag map. */
        @JvmStatic
        fun setFlag(flagKey: String, value: LDValue?) {
            val old = if (value == null || value.isNull) flags.remove(flagKey) else flags.put(flagKey, value)
            if (old != (if (value == null || value.isNull) null else value)) {
                listeners.forEach { it.onChange(listOf(flagKey)) }
            }
        }

        /** Removes every flag from the in-memory flag map. */
        @JvmStatic
        fun clearFlags() = flags.clear()
    }
}
