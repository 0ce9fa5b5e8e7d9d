/*
 * Declares the GraphQL object type named PageHeaderConnection, built without any interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageHeaderConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageHeaderConnection")
                .build()
    }
}
