/*
 * Holds the Apollo ObjectType descriptor for the schema type named PageItemCarouselResult.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemCarouselResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemCarouselResult").build()
  }
}
