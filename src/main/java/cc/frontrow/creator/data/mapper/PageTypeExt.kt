/*
 * Converts the app's PageType into the generated GraphQL enum. The when covers every model value,
 * and the model UNKNOWN maps to the generated UNKNOWN__ placeholder.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.type.PageType as ApolloPageType

internal fun PageType.toApolloPageType(): ApolloPageType {
    return when (this) {
        PageType.CUSTOM -> ApolloPageType.CUSTOM
        PageType.VIDEO -> ApolloPageType.VIDEO
        PageType.PODCAST -> ApolloPageType.PODCAST
        PageType.LIVESTREAM -> ApolloPageType.LIVESTREAM
        PageType.MERCH -> ApolloPageType.MERCH
        PageType.FULL_PAGE -> ApolloPageType.FULL_PAGE
        PageType.UNKNOWN -> ApolloPageType.UNKNOWN__
    }
}
