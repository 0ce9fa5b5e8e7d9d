package cc.frontrow.creator.data.repository.impl.vanity

import api.VanityUrisResponse
import cc.frontrow.creator.data.GetVanityURLQuery

/**
 * The web extensions of one piece of content: the content as the backend knows it, how it is
 * published, and the channel's vanity URI publication for it.
 */
data class ContentExtensions(
    val contentData: GetVanityURLQuery.Content,
    val publishingSettings: GetVanityURLQuery.PublishingSettings?,
    val publicationInfo: VanityUrisResponse.Publication,
)
