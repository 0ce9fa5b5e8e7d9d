/*
 * Describes the GraphQL SearchIndexConnection object type by name alone, declaring no interfaces
 * for it.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class SearchIndexConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "SearchIndexConnection"
    ).build()
  }
}
