/*
 * Captures one FormattingOptionButton call so that it can run again against a supplied Composer
 * with the same modifier, option, onClick and defaults. The stored changed value always has 1
 * OR-ed in before updateChangedFlags, so changed 16 enters it as 17.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import u6.FormattingOption

// Restarts FormattingOptionButton with the same arguments on recomposition.
internal class CommentFormattingOptionsComposableFormattingOptionButtonClosure3(
    private val modifier: Modifier,
    private val option: FormattingOption,
    private val onClick: Function1<FormattingOption, Unit>,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        force: Int
    ) = FormattingOptionButton(modifier, option, onClick, composer, updateChangedFlags(changed or 1), defaults)
}
