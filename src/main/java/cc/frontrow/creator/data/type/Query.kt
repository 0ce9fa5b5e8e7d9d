/*
 * Registers the GraphQL root Query object type by name for Apollo's generated type metadata.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class Query {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "Query"
    ).build()
  }
}
