/*
 * Adapts LaunchDarkly's all-flags callback to a FeatureFlagsChangeListener, which it calls as a
 * function.
 */
package cc.frontrow.creator.data.flags

import cc.frontrow.creator.data.repository.impl.FeatureFlagsChangeListener
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClient

/**
 * Joins a FeatureFlagsChangeListener to the LaunchDarkly client: any flag change reloads the flags.
 */
internal class FlagsStoreAdapter(private val listener: FeatureFlagsChangeListener) : LDAllFlagsListener {
    /**
     * The changed keys are ignored and an empty list is always passed on.
     */
    override fun onChange(flagKey: List<String>?) {
        listener(emptyList())
    }

    /**
     * Until this is called, the client never calls onChange on this adapter.
     */
    fun addTo(client: LDClient) {
        client.registerAllFlagsListener(this)
    }
}
