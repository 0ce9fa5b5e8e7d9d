/*
 * Holds the Apollo ObjectType descriptor for the schema type named PageItemBannerResult.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemBannerResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemBannerResult").build()
  }
}
