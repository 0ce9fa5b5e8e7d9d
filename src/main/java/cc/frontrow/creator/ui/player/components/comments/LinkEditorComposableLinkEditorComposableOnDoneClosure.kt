/*
 * Done handler that builds a new link from the two input states and passes it to onApplyLink. Each
 * state's a() value goes through p.Y and toString, while c is copied unchanged from the existing
 * link, so only the text and url can change here.
 */
package cc.frontrow.creator.ui.player.components.comments

import kotlin.text.p

// Applies the trimmed text and url, keeping the original replace range.
internal class LinkEditorComposableLinkEditorComposableOnDoneClosure(
    private val onApplyLink: (x5.d_2) -> Unit,
    private val link: x5.d_2,
    private val textInputState: cc.frontrow.creator.ui_components.composable.input.state.e_2,
    private val urlInputState: cc.frontrow.creator.ui_components.composable.input.state.e_2,
) : () -> Unit {
    override fun invoke() {
        val current = link

        onApplyLink(
            current.copy(
                p.Y(textInputState.a()).toString(),
                p.Y(urlInputState.a()).toString(),
                current.c,
            )
        )
    }
}
