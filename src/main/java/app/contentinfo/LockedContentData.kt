package app.contentinfo

import java.net.URI

/**
 * The upsell shown over locked content: its texts and the link of its button.
 */
data class LockedContentData(
    val title: String,
    val subtitle: String?,
    val buttonTitle: String?,
    val buttonUrl: URI?,
)
