/*
 * Models the vanity-URI JSON for kotlinx.serialization as channels, then their publications, then
 * per-platform URLs. Missing lists decode to null at the upper levels and to empty lists deeper
 * down, so callers must handle both.
 */
package api

import cc.frontrow.creator.data.type.Platform
import kotlinx.serialization.Serializable

/**
 * The answer of [ChannelApi.getVanityURIs]: per channel, the vanity URIs published for its content.
 */
@Serializable
data class VanityUrisResponse(
    val items: List<ChannelVanityUris>? = null,
) {
    /**
     * An absent publications field decodes to null.
     */
    @Serializable
    data class ChannelVanityUris(
        val channelId: String,
        val publications: List<Publication>? = null,
    )

    /**
     * One vanity URI of a piece of content; hidden (inactive) or deleted ones cannot be opened.
     */
    @Serializable
    data class Publication(
        val id: String,
        val vanityUri: String,
        val contentId: String,
        val active: Boolean,
        val deleted: Boolean,
        val publications: List<PlatformPublication> = emptyList(),
    )

    /**
     * The URLs under which the content is published on one platform.
     */
    @Serializable
    data class PlatformPublication(
        val platform: Platform,
        val urls: List<Url> = emptyList(),
    )

    /**
     * Each URL is wrapped in an object, matching JSON of the form {"url": "..."}.
     */
    @Serializable
    data class Url(val url: String)
}
