/*
 * Exposes the named GraphQL object type CreatePodcastResult through a companion field.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class CreatePodcastResult {
    companion object {
        val type: ObjectType = ObjectType.Builder("CreatePodcastResult").build()
    }
}
