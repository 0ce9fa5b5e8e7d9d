/*
 * Binds one FormattingOption to a callback, giving a zero-argument action that passes that stored
 * option to onClick each time it runs.
 */
package cc.frontrow.creator.ui.player.components.comments

import u6.FormattingOption

internal class CommentFormattingOptionsComposableFormattingOptionButtonClosure2x1(
    private val onClick: Function1<FormattingOption, Unit>,
    private val option: FormattingOption
) : Function0<Unit> {
    override fun invoke() = onClick.invoke(option)
}
