package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A connection to a list of items.
 */
public class PlaylistConnection {
  /**
   * Type handle for PlaylistConnection, declared with no interfaces, unlike Node-implementing
   * Playlist.
   */
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PlaylistConnection").build()
  }
}
