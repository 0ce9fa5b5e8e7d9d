/*
 * Declares the GraphQL object type named Livestream, recorded as implementing the Node interface
 * type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class Livestream {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Livestream")
                .interfaces(listOf(Node.type))
                .build()
    }
}
