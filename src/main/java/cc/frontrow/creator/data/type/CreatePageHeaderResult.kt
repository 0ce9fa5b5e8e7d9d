/*
 * Exposes the GraphQL object type CreatePageHeaderResult as a companion constant.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class CreatePageHeaderResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreatePageHeaderResult").build()
  }
}
