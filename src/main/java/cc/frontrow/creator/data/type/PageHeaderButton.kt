/*
 * Declares the GraphQL object type named PageHeaderButton, built without any interfaces.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class PageHeaderButton {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PageHeaderButton")
                .build()
    }
}
