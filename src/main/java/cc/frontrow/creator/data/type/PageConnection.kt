/*
 * Declares the GraphQL object type named PageConnection, with no interfaces attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageConnection")
                .build()
    }
}
