/*
 * Holds a content id and an optional content type, and when invoked packs them into a Koin
 * ParametersHolder in that order; the type may be null.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import cc.frontrow.creator.data.model.page.ContentType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class MembershipOptionsParams(
    private val contentId: String,
    private val contentType: ContentType?,
) : () -> ParametersHolder {
    override fun invoke() = parametersOf(contentId, contentType)
}
