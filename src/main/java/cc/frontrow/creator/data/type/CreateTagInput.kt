package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Tag input type.
 *
 * [language] Language code
 *
 * [channelID] Channel ID
 *
 * [createdAt] Time when the Tag created
 *
 * [value] Tag value
 *
 * [videoID] Video ID
 *
 * [localVideoID] Local Video ID
 *
 * [podcastID] Podcast ID
 *
 * [localPodcastID] Local Podcast ID
 *
 * [livestreamID] Livestream ID
 *
 * [localLivestreamID] Local Livestream ID
 *
 * [productID] Product ID
 *
 * [localProductID] Local Product ID
 */
data class CreateTagInput(
        val language: Optional<TagLanguage> = Optional.Absent,
        val channelID: String,
        val createdAt: Optional<Any?> = Optional.Absent,
        val value: String,
        val videoID: Optional<String?> = Optional.Absent,
        val localVideoID: Optional<String?> = Optional.Absent,
        val podcastID: Optional<String?> = Optional.Absent,
        val localPodcastID: Optional<String?> = Optional.Absent,
        val livestreamID: Optional<String?> = Optional.Absent,
        val localLivestreamID: Optional<String?> = Optional.Absent,
        val productID: Optional<String?> = Optional.Absent,
        val localProductID: Optional<String?> = Optional.Absent
)
