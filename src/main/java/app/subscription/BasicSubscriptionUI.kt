/*
 * Holds one subscription's id, title, colour and benefit list for display.
 */
package app.subscription

data class BasicSubscriptionUI(
    val id: String,
    val title: String,
    val color: Int,
    val benefits: List<Benefits>
)
