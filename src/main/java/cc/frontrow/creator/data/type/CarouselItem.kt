/*
 * Declares the schema object type CarouselItem, listing Node as its only implemented interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class CarouselItem {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CarouselItem").interfaces(listOf(
          Node.type
        )).build()
  }
}
