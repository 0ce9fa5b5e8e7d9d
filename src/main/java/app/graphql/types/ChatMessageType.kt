/*
 * Builds the ChatMessage GraphQL object type once, on first access, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ChatMessageType {
    val type: ObjectType = ObjectType.Builder(name = "ChatMessage").build()
}
