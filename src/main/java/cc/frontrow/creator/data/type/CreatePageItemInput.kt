/*
 * Holds the input for creating a page item as immutable data with no behaviour. Only channelID and
 * pageID are required, and every other field is wrapped in Apollo's Optional and defaults to
 * Absent, so callers set only what they need.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out, while Optional.Present(null) sends an explicit null, so the
 * two are not interchangeable.
 */
data class CreatePageItemInput(
    val createdAt: Optional<Any?> = Optional.Absent,
    val updatedAt: Optional<Any?> = Optional.Absent,
    val externalID: Optional<String?> = Optional.Absent,
    val styleType: Optional<PageItemStyleType?> = Optional.Absent,
    val position: Optional<Int?> = Optional.Absent,
    val channelID: String,
    val contentType: Optional<PageItemContentType?> = Optional.Absent,
    val pageID: String,
    val bannerID: Optional<String?> = Optional.Absent,
    val carouselID: Optional<String?> = Optional.Absent,
    val collectionID: Optional<String?> = Optional.Absent,
    val playlistID: Optional<String?> = Optional.Absent,
    val productID: Optional<String?> = Optional.Absent,
    val videoID: Optional<String?> = Optional.Absent,
    val livestreamID: Optional<String?> = Optional.Absent,
    val podcastID: Optional<String?> = Optional.Absent,
)
