/*
 * Holds the Apollo ObjectType descriptor for the schema type named PageItemPodcastResult.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemPodcastResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemPodcastResult").build()
  }
}
