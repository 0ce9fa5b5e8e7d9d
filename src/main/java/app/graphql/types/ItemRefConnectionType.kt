/*
 * Holds one shared Apollo ObjectType descriptor named ItemRefConnection, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class ItemRefConnectionType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ItemRefConnection").build()
  }
}
