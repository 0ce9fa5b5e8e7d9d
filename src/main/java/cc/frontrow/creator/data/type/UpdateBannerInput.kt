/*
 * Describes a partial update of one banner as an Apollo GraphQL input object, where every field is
 * an Optional that defaults to Absent. Apollo leaves Absent fields out of the serialized
 * variables, so a caller sets only the fields to change by wrapping them in Optional.Present.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * For nullable types, Optional.Present(null) sends an explicit null, unlike Absent, which sends
 * nothing. For example, UpdateBannerInput(title = Optional.Present("Sale"), clearSubtitle =
 * Optional.Present(true)) carries just those two fields; list fields such as addLocalBannerIDs and
 * removeLocalBannerIDs are separate entries, so both can be sent in one input.
 */
data class UpdateBannerInput(
    val language: Optional<BannerLanguage> = Optional.Absent,
    val updatedAt: Optional<Any?> = Optional.Absent,
    val contentType: Optional<BannerContentType> = Optional.Absent,
    val visibility: Optional<BannerVisibility> = Optional.Absent,
    val thumbnailImage: Optional<String?> = Optional.Absent,
    val clearThumbnailImage: Optional<Boolean?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val clearTitle: Optional<Boolean?> = Optional.Absent,
    val subtitle: Optional<String?> = Optional.Absent,
    val clearSubtitle: Optional<Boolean?> = Optional.Absent,
    val primaryActionTitle: Optional<String?> = Optional.Absent,
    val clearPrimaryActionTitle: Optional<Boolean?> = Optional.Absent,
    val url: Optional<String?> = Optional.Absent,
    val clearURL: Optional<Boolean?> = Optional.Absent,
    val uiStyle: Optional<BannerUIStyle?> = Optional.Absent,
    val uiStyleCustomURL: Optional<String?> = Optional.Absent,
    val clearUIStyleCustomURL: Optional<Boolean?> = Optional.Absent,
    val productID: Optional<String?> = Optional.Absent,
    val clearProduct: Optional<Boolean?> = Optional.Absent,
    val videoID: Optional<String?> = Optional.Absent,
    val clearVideo: Optional<Boolean?> = Optional.Absent,
    val livestreamID: Optional<String?> = Optional.Absent,
    val clearLivestream: Optional<Boolean?> = Optional.Absent,
    val podcastID: Optional<String?> = Optional.Absent,
    val clearPodcast: Optional<Boolean?> = Optional.Absent,
    val addLocalBannerIDs: Optional<List<String>?> = Optional.Absent,
    val removeLocalBannerIDs: Optional<List<String>?> = Optional.Absent,
    val clearLocalBanners: Optional<Boolean?> = Optional.Absent,
    val addPageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
    val removePageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
    val clearPageContainerItems: Optional<Boolean?> = Optional.Absent
)
