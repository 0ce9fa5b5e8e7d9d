/*
 * Declares the GraphQL object type named PageHeader, recorded as implementing the Node interface
 * type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageHeader {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageHeader")
                .interfaces(listOf(Node.type))
                .build()
    }
}
