/*
 * Builds the ChatMessageEdge GraphQL object type once, on first access, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object ChatMessageEdgeType {
    val type: ObjectType = ObjectType.Builder(name = "ChatMessageEdge").build()
}
