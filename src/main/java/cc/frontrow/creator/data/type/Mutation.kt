/*
 * Declares the GraphQL object type named Mutation, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Mutation")
                .build()
    }
}
