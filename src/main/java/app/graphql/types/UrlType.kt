/*
 * Holds one shared Apollo ObjectType descriptor whose schema name is URL, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class UrlType {
  companion object {
    val type: ObjectType = ObjectType.Builder("URL").build()
  }
}
