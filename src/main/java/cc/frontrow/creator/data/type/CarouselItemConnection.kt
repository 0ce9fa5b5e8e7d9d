/*
 * Declares the schema object type CarouselItemConnection for Apollo, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class CarouselItemConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CarouselItemConnection").build()
  }
}
