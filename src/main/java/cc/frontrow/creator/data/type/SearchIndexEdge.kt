/*
 * Describes the GraphQL SearchIndexEdge object type by name, with no interfaces declared.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class SearchIndexEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "SearchIndexEdge"
    ).build()
  }
}
