/*
 * Row content that works out its start and end padding and its text style from values read through
 * composerImpl.k, then hands them with the text to q3_2.b.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Single-line label in [contentColor]. Horizontal padding is added on the start side when
 * there is no [leading] action and on the end side when there is no [trailing] action.
 */
internal class TextLabelContent(
    private val leading: (() -> Unit)?,
    private val trailing: (() -> Unit)?,
    private val contentColor: Color,
    private val text: String,
) : sa.n_2<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // When changed masked with 0x11 equals 0x10 and C() returns true, S() is called and
        // nothing below runs.
        if ((changed and 0x11) == 0x10 && (composer as ComposerImpl).C()) {
            (composer as ComposerImpl).S()
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.Y(-1581578675)
            // The padding amount is field j of the j3.g read through k(j3.i_2.d); a present
            // leading action sets the start side to 0.dp instead, e.g. leading set and trailing
            // null gives start 0.dp and end j.
            val start: Dp = if (leading == null) (composerImpl.k(j3.i_2.d) as j3.g).j else 0.dp
            composerImpl.q(false)
            composerImpl.Y(-1581575922)
            val end: Dp = if (trailing == null) (composerImpl.k(j3.i_2.d) as j3.g).j else 0.dp
            composerImpl.q(false)
            val modifier = Modifier.padding(start = start, end = end)
            // Only the color of the style from k(j3.i_2.b) is replaced; every other text attribute
            // is kept.
            val style = (composerImpl.k(j3.i_2.b) as j3.j_2).a.c.copy(color = contentColor)
            q3_2.b(
                text,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                style,
                composerImpl,
                0,
                3120,
                55292
            )
        }
    }
}
