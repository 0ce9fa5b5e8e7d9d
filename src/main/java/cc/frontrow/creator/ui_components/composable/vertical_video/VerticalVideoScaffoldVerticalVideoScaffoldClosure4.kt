/*
 * Restart lambda that calls VerticalVideoScaffold again with the arguments captured at
 * construction. Compose passes in a composer and its own changed value, but the changed argument
 * is ignored. Instead, the captured changedFlags are used, with bit 1 set and run through
 * updateChangedFlags, and defaultFlags are passed unchanged.
 */
package cc.frontrow.creator.ui_components.composable.vertical_video

import L8.o_2
import L8.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import kotlin.jvm.internal.Lambda

internal class VerticalVideoScaffoldVerticalVideoScaffoldClosure4(
    private val modifier: Modifier,
    private val visibility: VisibilityState,
    private val expandableSectionState: ExpandableSectionState,
    private val playerContent: o_2,
    private val expandableSectionContent: p_2,
    private val overlaySectionContent: Function3<*, *, *, *>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // For example, captured changedFlags of 6 become 7 before updateChangedFlags, and 7 stays
        // 7 because the low bit is already set.
        VerticalVideoScaffold(
            modifier,
            visibility,
            expandableSectionState,
            playerContent,
            expandableSectionContent,
            overlaySectionContent,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
