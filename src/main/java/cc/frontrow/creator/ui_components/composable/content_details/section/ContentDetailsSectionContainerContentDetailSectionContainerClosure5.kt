/*
 * A recomposition lambda that calls ContentDetailSectionContainer again with the modifier, state,
 * content, swipe flag and defaults it captured.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState

internal class ContentDetailsSectionContainerContentDetailSectionContainerClosure5(
    private val modifier: Modifier,
    private val state: ExpandableSectionState,
    private val content: (Any?, Composer, Int) -> Unit,
    private val swipeEnabled: Boolean,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, index: Int) {
        // The index argument is ignored. The captured changed value is ORed with 1 and passed
        // through w_2.a0 before the call, and default is forwarded unchanged.
        ContentDetailSectionContainer(modifier, state, content, swipeEnabled, composer, w_2.a0(changed or 1), default)
    }
}
