/*
 * Builds the PlayableReturn GraphQL object type once, on first access, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object PlayableReturnType {
    val type: ObjectType = ObjectType.Builder(name = "PlayableReturn").build()
}
