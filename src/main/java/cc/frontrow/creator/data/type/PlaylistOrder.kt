package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Ordering options for Playlist connections
 */
public data class PlaylistOrder(
  /**
   * The ordering direction.
   */
  public val direction: Optional<OrderDirection?> = Optional.Absent,
  /**
   * The field by which to order Playlists.
   */
  public val field: PlaylistOrderField,
)
