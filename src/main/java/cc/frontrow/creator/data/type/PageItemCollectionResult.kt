/*
 * Holds the Apollo ObjectType descriptor for the schema type named PageItemCollectionResult.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemCollectionResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemCollectionResult").build()
  }
}
