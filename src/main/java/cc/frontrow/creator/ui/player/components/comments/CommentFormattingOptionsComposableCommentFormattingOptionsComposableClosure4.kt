/*
 * Keeps every argument of one CommentFormattingOptionsComposable call fixed for the life of the
 * instance and replays them unchanged each time a Composer is supplied. Before the call, the
 * stored changed value has 1 OR-ed in and is then run through updateChangedFlags, so changed 16
 * enters it as 17.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import u6.FormattingOption

// Restarts CommentFormattingOptionsComposable with the same arguments on recomposition.
internal class CommentFormattingOptionsComposableCommentFormattingOptionsComposableClosure4(
    private val modifier: Modifier,
    private val options: List<FormattingOption>,
    private val onOptionSelected: Function1<FormattingOption, Unit>,
    private val formattingExpanded: Boolean,
    private val onToggleExpand: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        force: Int
    ) = CommentFormattingOptionsComposable(modifier, options, onOptionSelected, formattingExpanded, onToggleExpand, composer, updateChangedFlags(changed or 1), defaults)
}
