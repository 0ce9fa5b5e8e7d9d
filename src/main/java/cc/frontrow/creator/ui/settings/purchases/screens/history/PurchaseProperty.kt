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
     * The style sets both colour and weight: Primary is strong primary text, Normal is regular
     * secondary text.
     */
    enum class PurchasePropertyStyle {
        Primary,
        Normal,
    }
}
