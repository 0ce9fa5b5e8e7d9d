/*
 * Declares the schema object type BannerEdge for Apollo, with no interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class BannerEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("BannerEdge").build()
  }
}
