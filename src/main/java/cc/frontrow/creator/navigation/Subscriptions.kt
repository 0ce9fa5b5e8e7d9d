/*
 * Navigation UI state naming content by an optional id and type.
 */
package cc.frontrow.creator.navigation

import cc.frontrow.creator.data.model.page.ContentType

data class Subscriptions(
    val contentId: String?,
    val contentType: ContentType?,
) : NavigationUiState {
    override fun hashCode(): Int {
        // The type hash times 31, plus the id hash, where null fields count as 0. equals is still
        // the generated one.
        return (contentType?.hashCode() ?: 0) * 31 + (contentId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Subscriptions(contentType=$contentType, contentId=$contentId)"
    }
}
