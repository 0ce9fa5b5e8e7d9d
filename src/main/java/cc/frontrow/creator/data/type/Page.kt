/*
 * Declares the GraphQL object type named Page, recorded as implementing the Node interface.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class Page {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "Page")
                .interfaces(listOf(Node.type))
                .build()
    }
}
