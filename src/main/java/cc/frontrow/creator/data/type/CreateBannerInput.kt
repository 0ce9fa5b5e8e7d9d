package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field but channelID defaults to Optional.Absent, so a caller sets only what it needs and
 * the rest is left out of the serialized input. channelID is the one required value.
 * pageContainerItemIDs allows Optional.Present(null), which differs from Absent: it sends an
 * explicit null rather than omitting the field. createdAt and updatedAt take Any? because their
 * scalar type is not mapped.
 */
public data class CreateBannerInput(
  public val language: Optional<BannerLanguage> = Optional.Absent,
  public val createdAt: Optional<Any?> = Optional.Absent,
  public val updatedAt: Optional<Any?> = Optional.Absent,
  /**
   * Define the banner's content type
   */
  public val contentType: Optional<BannerContentType> = Optional.Absent,
  public val externalID: Optional<String> = Optional.Absent,
  public val visibility: Optional<BannerVisibility> = Optional.Absent,
  /**
   * The thumbnail image url.
   */
  public val thumbnailImage: Optional<String> = Optional.Absent,
  /**
   * The title of the banner
   */
  public val title: Optional<String> = Optional.Absent,
  public val subtitle: Optional<String> = Optional.Absent,
  public val primaryActionTitle: Optional<String> = Optional.Absent,
  /**
   * The banner url.
   */
  public val url: Optional<String> = Optional.Absent,
  public val uiStyle: Optional<BannerUIStyle> = Optional.Absent,
  /**
   * The custom url used by the banner's UI style.
   */
  public val uiStyleCustomURL: Optional<String> = Optional.Absent,
  public val productID: Optional<String> = Optional.Absent,
  public val videoID: Optional<String> = Optional.Absent,
  public val livestreamID: Optional<String> = Optional.Absent,
  public val podcastID: Optional<String> = Optional.Absent,
  public val channelID: String,
  /**
   * IDs of the page container items for the banner.
   */
  public val pageContainerItemIDs: Optional<List<String>?> = Optional.Absent
)
