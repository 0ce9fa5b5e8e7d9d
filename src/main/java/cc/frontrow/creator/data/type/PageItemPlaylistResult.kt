/*
 * Holds the Apollo ObjectType descriptor for the schema type named PageItemPlaylistResult.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemPlaylistResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemPlaylistResult").build()
  }
}
