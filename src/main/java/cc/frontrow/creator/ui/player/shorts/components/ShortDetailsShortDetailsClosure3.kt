/*
 * Stores every argument of one ShortComponents.ShortDetails call: the modifier, title,
 * description, show-description callback and locked-content state. It makes the call again when
 * invoked with a composer.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import cc.frontrow.creator.ui.player.components.content.locked.LockedContentState

import kotlin.jvm.internal.Lambda

internal class ShortDetailsShortDetailsClosure3(
    private val modifier: o_2,
    private val videoTitle: String,
    private val videoDescription: String,
    private val onShowDescription: () -> Unit,
    private val lockedContentState: LockedContentState,
    private val changed: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // defaultBits is passed on unchanged. The stored changed value gets bit 0 set and goes
        // through w_2.a0, so a stored 0 becomes 1 before a0.
        ShortComponents.ShortDetails(
            modifier,
            videoTitle,
            videoDescription,
            onShowDescription,
            lockedContentState,
            composer,
            w_2.a0(this.changed or 1),
            defaultBits
        )
    }
}
