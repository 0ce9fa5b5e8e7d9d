package cc.frontrow.creator.ui.settings.purchases.screens.history

/**
 * The style sets both colour and weight: Primary is strong primary text, Normal is regular
 * secondary text.
 */
data class PurchaseProperty(val text: String, val style: PurchasePropertyStyle) {
    enum class PurchasePropertyStyle { Primary, Normal }
}
