/*
 * Wraps localization configuration reads behind methods the activity can call.
 */
package config

import android.content.Context
import localization.CrowdinConfigEntry

/**
 * Switches read by the activity at start. The AppCompat delegate is wrapped for the localization
 * client only when that client is set up (see CreatorApplication).
 */
class FeatureFlags(private val context: Context) {
    /**
     * A new config entry is built on each call; nothing is cached here.
     */
    fun isDelegateWrapperEnabled(): Boolean = CrowdinConfigEntry(context).isEnabled()
}
