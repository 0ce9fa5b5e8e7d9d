/*
 * Describes the GraphQL SearchIndex object type, which is declared as implementing the Node
 * interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class SearchIndex {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "SearchIndex"
    ).interfaces(listOf(Node.type)).build()
  }
}
