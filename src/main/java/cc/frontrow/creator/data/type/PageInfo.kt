/*
 * Declares the GraphQL object type named PageInfo, with no interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageInfo {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageInfo")
                .build()
    }
}
