/*
 * Holds the Apollo ObjectType descriptor for the schema type named PageItemLivestreamResult.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemLivestreamResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemLivestreamResult").build()
  }
}
