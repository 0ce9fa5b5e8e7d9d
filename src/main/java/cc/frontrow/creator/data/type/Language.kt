/*
 * A companion object holds the Apollo ObjectType named "Language", built without interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class Language {
  companion object {
    val type: ObjectType = ObjectType.Builder("Language").build()
  }
}
