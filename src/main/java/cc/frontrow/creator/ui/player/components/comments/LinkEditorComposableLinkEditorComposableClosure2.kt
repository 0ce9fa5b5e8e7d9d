/*
 * Runs as a suspend block that takes a coroutine scope and moves attention to the first link field
 * still unset. It calls a() on the text requester when link.a is null or blank, and otherwise on
 * the url requester when link.b is. A link with both fields filled triggers neither call.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.ui.focus.p
import kotlinx.coroutines.d0_2

// Focuses the first field that is still empty.
internal class LinkEditorComposableLinkEditorComposableClosure2(
    private val link: x5.d_2,
    private val textFocusRequester: p,
    private val urlFocusRequester: p,
) : suspend (d0_2) -> Unit {
    override suspend fun invoke(p0: d0_2) {
        if (link.a.isNullOrBlank()) {
            textFocusRequester.a()
        } else if (link.b.isNullOrBlank()) {
            urlFocusRequester.a()
        }
    }
}
