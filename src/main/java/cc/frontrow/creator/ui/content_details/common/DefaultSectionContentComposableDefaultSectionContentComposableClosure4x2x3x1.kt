/*
 * Wraps each ContentDetailsEvent in a PlayerSettingAction and passes it to onAction, so settings
 * events reach the same handler.
 */
package cc.frontrow.creator.ui.content_details.common

import settings.ContentDetailsEvent

internal class DefaultSectionContentComposableDefaultSectionContentComposableClosure4x2x3x1(private val onAction: (DetailsAction) -> Unit) : (ContentDetailsEvent) -> Unit {
    override fun invoke(it: ContentDetailsEvent) = onAction(PlayerSettingAction(it))
}
