/*
 * Describes the GraphQL TagEdge object type by name only, with no interfaces declared.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class TagEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "TagEdge"
    ).build()
  }
}
