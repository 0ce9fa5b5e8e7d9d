/*
 * Styles a PurchaseProperty line. TITLE marks the order-number line, and DEFAULT marks date,
 * status and total.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.history

public enum class PurchasePropertyStyle {
    TITLE,
    DEFAULT;
}
