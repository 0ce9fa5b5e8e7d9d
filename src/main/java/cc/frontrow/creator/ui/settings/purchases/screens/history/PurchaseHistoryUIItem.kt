/*
 * Row model for the purchase history list, carrying display text, an optional image url and price,
 * and ordered text properties.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.history

import cc.frontrow.creator.data.model.purchase.PurchaseType

data class PurchaseHistoryUIItem(
    val id: String,
    val imageUrl: String?,
    val type: PurchaseType,
    val title: String,
    val formattedPrice: String?,
    val formattedDate: String?,
    val properties: ArrayList<PurchaseProperty>
)
