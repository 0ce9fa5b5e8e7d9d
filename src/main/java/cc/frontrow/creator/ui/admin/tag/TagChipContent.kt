/*
 * Draws the content of one animated tag chip: a hint chip padded by the theme's item spacing,
 * given a remembered dismiss callback. The callback sets the chip's visibility target to false, so
 * the surrounding AnimatedVisibility plays its exit.
 */
package cc.frontrow.creator.ui.admin.tag

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.LocalSpacing

class TagChipContent(
    val chipSize: Float,
    val label: String,
    val visibleState: MutableTransitionState<Boolean>,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, unused: Int) {
        val modifier = androidx.compose.foundation.layout.b_2.y(Modifier, composer.consume(LocalSpacing).itemSpacing, 0f, 2)
        composer.startReplaceableGroup(1093682930)
        val invalid = composer.changedInstance(visibleState)
        var onDismiss = composer.rememberedValue()
        // The callback is rebuilt only when a different visibleState instance arrives, so the chip
        // keeps a stable lambda across recompositions.
        if (invalid || onDismiss === Composer.Empty) {
            onDismiss = { visibleState.targetState = false }
            composer.updateRememberedValue(onDismiss)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        AddTagHint(modifier, chipSize, label, onDismiss as () -> Unit)
    }
}
