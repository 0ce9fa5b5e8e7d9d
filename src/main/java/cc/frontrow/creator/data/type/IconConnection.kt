/*
 * Builds the Apollo ObjectType descriptor for GraphQL type "IconConnection", with no interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class IconConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("IconConnection").build()
  }
}
