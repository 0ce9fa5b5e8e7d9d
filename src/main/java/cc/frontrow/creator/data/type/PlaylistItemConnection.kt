package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A connection to a list of items.
 */
public class PlaylistItemConnection {
  /**
   * Type handle for PlaylistItemConnection, which is declared with no interfaces.
   */
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PlaylistItemConnection").build()
  }
}
