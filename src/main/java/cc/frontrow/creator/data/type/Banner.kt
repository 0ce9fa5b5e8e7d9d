/*
 * Declares the schema object type Banner, listing Node as its only implemented interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class Banner {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Banner").interfaces(listOf(
          Node.type
        )).build()
  }
}
