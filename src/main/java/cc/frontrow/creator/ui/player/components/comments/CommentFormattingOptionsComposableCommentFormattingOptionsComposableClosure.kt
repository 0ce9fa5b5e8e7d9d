/*
 * A stateless singleton callback that takes a FormattingOption and returns Unit without doing
 * anything with it.
 */
package cc.frontrow.creator.ui.player.components.comments

import u6.FormattingOption

internal object CommentFormattingOptionsComposableCommentFormattingOptionsComposableClosure : Function1<FormattingOption, Unit> {
    override fun invoke(option: FormattingOption) = Unit
}
