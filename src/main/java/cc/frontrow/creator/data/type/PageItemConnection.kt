/*
 * Holds the Apollo ObjectType descriptor for the schema type named PageItemConnection.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class PageItemConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PageItemConnection").build()
  }
}
