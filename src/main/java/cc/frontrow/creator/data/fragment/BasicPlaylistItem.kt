/*
 * Models a playlist entry with its id, a content type and three nullable payloads. Each payload
 * pairs a __typename with the fragment data for a podcast, livestream or video.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PlaylistItemContentType

import com.apollographql.apollo3.api.Fragment

public data class BasicPlaylistItem(
  public val id: String,
  public val contentType: PlaylistItemContentType,
  public val podcast: Podcast?,
  public val livestream: Livestream?,
  public val video: Video?,
) : Fragment.Data {
  public data class Livestream(
    public val __typename: String,
    public val basicLivestream: BasicLivestream,
  )

  public data class Podcast(
    public val __typename: String,
    public val basicPodcast: BasicPodcast,
  )

  public data class Video(
    public val __typename: String,
    public val basicVideo: BasicVideo,
  )
}
