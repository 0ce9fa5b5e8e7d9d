/*
 * Reads the distribution hash from string resources on each call. An empty or whitespace-only
 * value leaves localization disabled.
 */
package localization

import android.content.Context
import cc.frontrow.creator.R

/**
 * One localization client setup; enabled only when the build carries a Crowdin distribution hash.
 */
class CrowdinConfigEntry(val context: Context) {
    fun isEnabled(): Boolean = context.resources.getString(R.string.crowdin_distribution_hash).isNotBlank()
}
