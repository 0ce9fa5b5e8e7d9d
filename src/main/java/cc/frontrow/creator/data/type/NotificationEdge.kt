/*
 * Declares the GraphQL object type named NotificationEdge, built without any interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class NotificationEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NotificationEdge")
                .build()
    }
}
