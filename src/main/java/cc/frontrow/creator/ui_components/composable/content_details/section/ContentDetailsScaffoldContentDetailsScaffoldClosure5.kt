/*
 * Captures every argument for ContentDetailsScaffold and, when invoked as a composable lambda,
 * calls the scaffold again with the stored values in declaration order. The values are fixed at
 * construction, so a call with different arguments needs a new instance.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SectionLayoutParams

// Re-runs the scaffold with the same arguments when it is recomposed.
internal class ContentDetailsScaffoldContentDetailsScaffoldClosure5(
    private val modifier: Modifier,
    private val contentId: String,
    private val swipeToDismissAnchorModifier: Modifier,
    private val isLandscape: Boolean,
    private val playerOffsetTopPx: Int,
    private val visibility: ContentVisibility,
    private val defaultSectionState: ExpandableSectionState,
    private val expandableSectionState: ExpandableSectionState,
    private val playerContent: @Composable BoxScope.() -> Unit,
    private val defaultSectionContent: @Composable (
        alpha: Float,
        onClickToggleSection: () -> Unit,
        modifier: Modifier
    ) -> Unit,
    private val expandableSectionContent: @Composable BoxScope.(
        SectionLayoutParams,
        Modifier,
        (LazyListState) -> Unit
    ) -> Unit,
    private val overlaySectionContent: @Composable BoxScope.() -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, and several share a type: modifier with
        // swipeToDismissAnchorModifier, and defaultSectionState with expandableSectionState.
        // Changing the order of the fields or of the scaffold's parameters would swap these
        // silently instead of failing to compile.
        ContentDetailsScaffold(
            modifier,
            contentId,
            swipeToDismissAnchorModifier,
            isLandscape,
            playerOffsetTopPx,
            visibility,
            defaultSectionState,
            expandableSectionState,
            playerContent,
            defaultSectionContent,
            expandableSectionContent,
            overlaySectionContent
        )
    }
}
