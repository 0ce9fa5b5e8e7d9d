package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An edge in a connection.
 */
public class PlaylistItemEdge {
  /**
   * Type handle for PlaylistItemEdge, which is declared with no interfaces.
   */
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PlaylistItemEdge").build()
  }
}
