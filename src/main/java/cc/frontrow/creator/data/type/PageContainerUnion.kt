/*
 * Declares the GraphQL union PageContainerUnion, whose possible members are the singleton, static
 * and dynamic page container object types.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.UnionType

class PageContainerUnion {
    companion object {
        val type: UnionType = UnionType(name = "PageContainerUnion",
                SingletonPageContainer.type, StaticPageContainer.type, DynamicPageContainer.type)
    }
}
