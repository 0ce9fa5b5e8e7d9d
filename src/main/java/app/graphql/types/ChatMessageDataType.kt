/*
 * Builds the ChatMessageData GraphQL object type once, on first access, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ChatMessageDataType {
    val type: ObjectType = ObjectType.Builder(name = "ChatMessageData").build()
}
