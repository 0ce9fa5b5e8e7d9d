/*
 * Declares the GraphQL object type named PageItem, recorded as implementing the Node interface
 * type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageItem {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageItem")
                .interfaces(listOf(Node.type))
                .build()
    }
}
