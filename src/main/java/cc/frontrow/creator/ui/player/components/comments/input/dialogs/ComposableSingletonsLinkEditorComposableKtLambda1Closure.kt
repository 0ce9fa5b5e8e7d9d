/*
 * Builds a fixed preview of LinkEditorComposable from sample link text, a sample URL and an empty
 * IntRange(0, 0), with the do-nothing ComposableSingletonsLinkEditorEmptyClick as its click
 * argument. As an object, it is one instance shared by every call.
 */
package cc.frontrow.creator.ui.player.components.comments.input.dialogs

import links.LinkData
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import kotlin.ranges.IntRange

internal object ComposableSingletonsLinkEditorComposableKtLambda1Closure : (j_2?, Int) -> Unit {
    override fun invoke(composer: j_2?, flags: Int) {
        // Skips when nothing changed and the composer is skipping.
        if ((flags and 0xb) == 2) {
            val it = composer as p_2
            if (it.D()) {
                it.a0()
                return
            }
        }
        val it2 = LinkData("Link text", "https://example.com", IntRange(0, 0))
        LinkEditorComposable(
            it2,
            null,
            ComposableSingletonsLinkEditorEmptyClick,
            composer,
            392,
            2
        )
    }
}
