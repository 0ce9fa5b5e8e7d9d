/*
 * Declares the GraphQL object type named PageContainerUnionConnection, built with no interfaces
 * attached.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageContainerUnionConnection {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageContainerUnionConnection")
                .build()
    }
}
