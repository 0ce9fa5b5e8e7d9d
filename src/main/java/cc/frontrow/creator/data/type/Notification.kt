/*
 * Declares the GraphQL object type named Notification, recorded as implementing the Node interface
 * type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class Notification {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Notification")
                .interfaces(listOf(Node.type))
                .build()
    }
}
