/*
 * Declares the VanityURL schema object type by name, without interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class VanityURL {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("VanityURL").build()
  }
}
