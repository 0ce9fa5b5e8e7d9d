/*
 * Declares the VanityURLUrl schema object type by name, with no interfaces listed.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class VanityURLUrl {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("VanityURLUrl").build()
  }
}
