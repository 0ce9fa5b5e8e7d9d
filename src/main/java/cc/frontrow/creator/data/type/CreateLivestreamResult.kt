/*
 * Exposes the CreateLivestreamResult GraphQL object type to Apollo, with no fields.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class CreateLivestreamResult {
  companion object {
    val type = ObjectType.Builder("CreateLivestreamResult")
      .build()
  }
}
