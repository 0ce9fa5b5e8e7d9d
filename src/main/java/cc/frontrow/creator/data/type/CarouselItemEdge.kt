/*
 * Declares the schema object type CarouselItemEdge for Apollo, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class CarouselItemEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CarouselItemEdge").build()
  }
}
