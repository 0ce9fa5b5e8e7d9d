/*
 * Describes the PlaylistItem object type for Apollo, declared as implementing the Node interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PlaylistItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PlaylistItem").interfaces(listOf(Node.type)).build()
  }
}
