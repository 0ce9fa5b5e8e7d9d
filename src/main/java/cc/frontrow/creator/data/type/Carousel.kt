/*
 * Declares the schema object type Carousel, listing Node as its only implemented interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class Carousel {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Carousel").interfaces(listOf(
          Node.type
        )).build()
  }
}
