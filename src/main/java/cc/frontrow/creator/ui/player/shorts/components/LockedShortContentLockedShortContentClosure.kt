/*
 * Stores the scope, modifier, thumbnail URL and overlay flag from one
 * ShortComponents.LockedShortContent call and makes that same call again on invoke with the
 * composer it is given.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.layout.q_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2

import kotlin.jvm.internal.Lambda

internal class LockedShortContentLockedShortContentClosure(
    private val scope: q_2,
    private val modifier: o_2,
    private val thumbnailUrl: String,
    private val drawOverlay: Boolean,
    private val changed: Int
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // The changed value passed on is the stored field with bit 0 set, run through w_2.a0; a
        // stored 4 becomes 5 before a0 sees it.
        ShortComponents.LockedShortContent(
            scope,
            modifier,
            thumbnailUrl,
            drawOverlay,
            composer,
            w_2.a0(this.changed or 1)
        )
    }
}
