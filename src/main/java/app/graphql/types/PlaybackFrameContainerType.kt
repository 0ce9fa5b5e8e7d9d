/*
 * Builds the PlaybackFrameContainer GraphQL object type once, on first access, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object PlaybackFrameContainerType {
    val type: ObjectType = ObjectType.Builder(name = "PlaybackFrameContainer").build()
}
