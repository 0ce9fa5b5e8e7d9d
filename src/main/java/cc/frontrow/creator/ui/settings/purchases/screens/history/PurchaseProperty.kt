package cc.frontrow.creator.ui.settings.purchases.screens.history

import androidx.compose.runtime.Stable

/**
 * A single line of text shown for a purchase, with its display style.
 */
@Stable
data class PurchaseProperty(
    val text: String,
    val style: PurchaseProperty.PurchasePropertyStyle,
) {
    /**
     * TITLE marks the purchase title line. DEFAULT is used for the type and status lines.
     */
    enum class PurchasePropertyStyle {
        TITLE,
        DEFAULT,
    }
}
