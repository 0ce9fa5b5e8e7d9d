/*
 * Holds one shared Apollo ObjectType descriptor named Language, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class LanguageType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Language").build()
  }
}
