/*
 * Holds the id, title and subscription level of one upsell access entry.
 */
package app.page

data class UpsellAccessItem(
    val id: String,
    val title: String,
    val subscriptionLevel: Int,
)
