package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import cc.frontrow.creator.data.model.page.ContentType
import injection.InjectionParameterFactory
import parameters.InjectionParameters

/**
 * Supplies the content id and type, in that order, as injection parameters for the options view
 * model.
 */
internal class MembershipOptionsParams(
    private val contentId: String,
    private val contentType: ContentType,
) : () -> InjectionParameters {
    override fun invoke() = InjectionParameterFactory.create(contentId, contentType)
}
