/*
 * Exposes the GraphQL object type CreateChannelResult as a companion-held ObjectType.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class CreateChannelResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("CreateChannelResult").build()
  }
}
