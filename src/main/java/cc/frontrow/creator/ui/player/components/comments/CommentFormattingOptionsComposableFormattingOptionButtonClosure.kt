/*
 * A singleton FormattingOption callback whose invoke returns Unit without any effect.
 */
package cc.frontrow.creator.ui.player.components.comments

import u6.FormattingOption

internal object CommentFormattingOptionsComposableFormattingOptionButtonClosure : Function1<FormattingOption, Unit> {
    override fun invoke(option: FormattingOption) = Unit
}
