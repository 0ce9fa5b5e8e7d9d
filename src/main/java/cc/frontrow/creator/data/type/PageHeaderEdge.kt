/*
 * Declares the GraphQL object type named PageHeaderEdge, built without any interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageHeaderEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageHeaderEdge")
                .build()
    }
}
