/*
 * Declares the GraphQL object type named PageContainerUnionEdge, built with no interfaces
 * attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageContainerUnionEdge {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageContainerUnionEdge")
                .build()
    }
}
