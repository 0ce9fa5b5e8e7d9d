/*
 * Describes the GraphQL TagConnection object type by name only, with no interfaces declared.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class TagConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "TagConnection"
    ).build()
  }
}
