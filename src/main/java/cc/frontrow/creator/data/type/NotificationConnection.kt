/*
 * Declares the GraphQL object type named NotificationConnection, built with no interfaces
 * attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class NotificationConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "NotificationConnection")
                .build()
    }
}
