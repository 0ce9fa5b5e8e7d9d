/*
 * Holds the Apollo ObjectType descriptor for the schema type named PageItemProductResult.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemProductResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemProductResult").build()
  }
}
