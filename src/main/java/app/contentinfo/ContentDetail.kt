package app.contentinfo

import java.net.URI
import org.joda.money.Money

/**
 * An upsell's details as the upsell sheet shows them: preview media, price, purchase link and
 * texts. Only title, description and description heading are always present.
 */
data class ContentDetail(
    val thumbnailURL: URI?,
    val videoURL: URI?,
    val price: Money?,
    val purchaseURL: URI?,
    val description: String,
    val title: String,
    val descriptionHeading: String,
    val videoId: String?,
    val disclaimer: String?,
    val purchaseButtonText: String?,
)
