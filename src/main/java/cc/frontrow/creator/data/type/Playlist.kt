/*
 * Describes the Playlist object type for Apollo, declared as implementing the Node interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class Playlist {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Playlist").interfaces(listOf(Node.type)).build()
  }
}
