package cc.frontrow.creator.ui.authentication.sso

import android.graphics.Color

/**
 * Shares one color parser across all provider mappings.
 */
class SSOContentMapper {
    /**
     * Parses a provider colour such as "#1877F2" into a colour int.
     */
    fun parseColor(color: String): Int = Color.parseColor(color)
}
