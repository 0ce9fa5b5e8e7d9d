/*
 * Holds one livestream entry from a GraphQL fragment: identity, durations, state and visibility
 * enums, text and link fields, two timestamps, view counts, access flags, an optional list of
 * audiences and an optional subscription. Equality, hashing and printing cover all nineteen
 * fields, so parsed copies with identical data compare equal. LivestreamPageItemAdapter reads and
 * writes instances field by field.
 */
package app.data.graphql

import cc.frontrow.creator.`data`.type.LivestreamState
import cc.frontrow.creator.`data`.type.LivestreamVisibility
import com.apollographql.apollo3.api.Fragment

/**
 * The non-null fields are the ones the adapter requires, and it throws if any is missing.
 * publishedAt and createdAt are untyped values taken from the JSON as they are, so their equality
 * follows the objects the reader produced.
 */
public class LivestreamPageItem(
  public val id: String,
  public val duration: Int?,
  public val clipDuration: Int?,
  public val state: LivestreamState,
  public val title: String?,
  public val url: String?,
  public val clipURL: String?,
  public val description: String?,
  public val publishedAt: Any?,
  public val createdAt: Any,
  public val visibility: LivestreamVisibility,
  public val views: Int,
  public val showViews: Boolean,
  public val activeViewerCount: Int?,
  public val hasAccess: Boolean,
  public val thumbnail: String?,
  public val audiences: List<AudienceHolder>?,
  public val playbackPosition: Int,
  public val subscription: SubscriptionHolder?,
) : Fragment.Data {
  /**
   * Returns false at the first differing field; audiences compares as an ordered list, so the same
   * audiences in another order are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LivestreamPageItem) return false
    if (id != other.id) return false
    if (duration != other.duration) return false
    if (clipDuration != other.clipDuration) return false
    if (state != other.state) return false
    if (title != other.title) return false
    if (url != other.url) return false
    if (clipURL != other.clipURL) return false
    if (description != other.description) return false
    if (publishedAt != other.publishedAt) return false
    if (createdAt != other.createdAt) return false
    if (visibility != other.visibility) return false
    if (views != other.views) return false
    if (showViews != other.showViews) return false
    if (activeViewerCount != other.activeViewerCount) return false
    if (hasAccess != other.hasAccess) return false
    if (thumbnail != other.thumbnail) return false
    if (audiences != other.audiences) return false
    if (playbackPosition != other.playbackPosition) return false
    if (subscription != other.subscription) return false

    return true
  }

  /**
   * Uses the same 31-multiplier fold in field order, where null fields add 0 and the Int fields
   * views and playbackPosition add their own value. For example, views = 5 after a running result
   * of 10 gives 315; Int overflow simply wraps.
   */
  public override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + (duration?.hashCode() ?: 0)
    result = 31 * result + (clipDuration?.hashCode() ?: 0)
    result = 31 * result + (state.hashCode())
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (clipURL?.hashCode() ?: 0)
    result = 31 * result + (description?.hashCode() ?: 0)
    result = 31 * result + (publishedAt?.hashCode() ?: 0)
    result = 31 * result + (createdAt.hashCode())
    result = 31 * result + (visibility.hashCode())
    result = 31 * result + (views)
    result = 31 * result + (showViews.hashCode())
    result = 31 * result + (activeViewerCount?.hashCode() ?: 0)
    result = 31 * result + (hasAccess.hashCode())
    result = 31 * result + (thumbnail?.hashCode() ?: 0)
    result = 31 * result + (audiences?.hashCode() ?: 0)
    result = 31 * result + (playbackPosition)
    result = 31 * result + (subscription?.hashCode() ?: 0)
    return result
  }

  /**
   * The output starts with ApolloLivestreamPageItem and lists every field in declaration order.
   */
  public override fun toString(): String = "ApolloLivestreamPageItem(id=$id, " +
      "duration=$duration, " +
      "clipDuration=$clipDuration, " +
      "state=$state, " +
      "title=$title, " +
      "url=$url, " +
      "clipURL=$clipURL, " +
      "description=$description, " +
      "publishedAt=$publishedAt, " +
      "createdAt=$createdAt, " +
      "visibility=$visibility, " +
      "views=$views, " +
      "showViews=$showViews, " +
      "activeViewerCount=$activeViewerCount, " +
      "hasAccess=$hasAccess, " +
      "thumbnail=$thumbnail, " +
      "audiences=$audiences, " +
      "playbackPosition=$playbackPosition, " +
      "subscription=$subscription)"
}
