/*
 * Captures one ToggleFormattingOptionsButton call so that it can run again with the same modifier,
 * isExpanded, onToggle and defaults. The stored changed value has 1 OR-ed in before
 * updateChangedFlags, so changed 0 enters it as 1.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts ToggleFormattingOptionsButton with the same arguments on recomposition.
internal class CommentFormattingOptionsComposableToggleFormattingOptionsButtonClosure2(
    private val modifier: Modifier,
    private val isExpanded: Boolean,
    private val onToggle: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        force: Int
    ) = ToggleFormattingOptionsButton(modifier, isExpanded, onToggle, composer, updateChangedFlags(changed or 1), defaults)
}
