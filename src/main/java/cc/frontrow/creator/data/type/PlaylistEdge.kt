package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An edge in a connection.
 */
public class PlaylistEdge {
  /**
   * Type handle for PlaylistEdge, declared with no interfaces, unlike Node-implementing Playlist.
   */
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PlaylistEdge").build()
  }
}
