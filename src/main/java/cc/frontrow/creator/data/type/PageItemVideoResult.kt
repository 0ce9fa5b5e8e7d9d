/*
 * Holds the Apollo ObjectType descriptor for the schema type named PageItemVideoResult.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemVideoResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemVideoResult").build()
  }
}
