/*
 * Builds the Apollo ObjectType descriptor for GraphQL type "CreateVideoResult", declaring no
 * interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class CreateVideoResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateVideoResult").build()
  }
}
