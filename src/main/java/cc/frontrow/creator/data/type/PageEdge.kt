/*
 * Declares the GraphQL object type named PageEdge, with no interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageEdge")
                .build()
    }
}
