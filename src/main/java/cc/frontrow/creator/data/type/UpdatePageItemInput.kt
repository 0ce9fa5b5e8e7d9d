/*
 * Holds the input values for updating a page item, each wrapped in Apollo's Optional, so a field
 * left at its Absent default is left out of the request while Optional.Present(null) sends an
 * explicit null.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Each content kind pairs an ID field with a clear flag, and all fields default to Absent, so only
 * the fields a caller sets are sent; for example, passing just videoID = Optional.Present("v1")
 * sends that one field.
 */
data class UpdatePageItemInput(
    val updatedAt: Optional<Any?> = Optional.Absent,
    val styleType: Optional<PageItemStyleType?> = Optional.Absent,
    val position: Optional<Int?> = Optional.Absent,
    val clearPosition: Optional<Boolean?> = Optional.Absent,
    val contentType: Optional<PageItemContentType?> = Optional.Absent,
    val bannerID: Optional<String?> = Optional.Absent,
    val clearBanner: Optional<Boolean?> = Optional.Absent,
    val carouselID: Optional<String?> = Optional.Absent,
    val clearCarousel: Optional<Boolean?> = Optional.Absent,
    val collectionID: Optional<String?> = Optional.Absent,
    val clearCollection: Optional<Boolean?> = Optional.Absent,
    val playlistID: Optional<String?> = Optional.Absent,
    val clearPlaylist: Optional<Boolean?> = Optional.Absent,
    val productID: Optional<String?> = Optional.Absent,
    val clearProduct: Optional<Boolean?> = Optional.Absent,
    val videoID: Optional<String?> = Optional.Absent,
    val clearVideo: Optional<Boolean?> = Optional.Absent,
    val livestreamID: Optional<String?> = Optional.Absent,
    val clearLivestream: Optional<Boolean?> = Optional.Absent,
    val podcastID: Optional<String?> = Optional.Absent,
    val clearPodcast: Optional<Boolean?> = Optional.Absent
)
