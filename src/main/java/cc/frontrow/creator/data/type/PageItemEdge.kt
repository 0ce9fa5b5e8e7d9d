/*
 * Holds the Apollo ObjectType descriptor for the schema type PageItemEdge.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemEdge").build()
  }
}
