/*
 * Declares the GraphQL object type named LivestreamRecs, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class LivestreamRecs {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "LivestreamRecs")
                .build()
    }
}
