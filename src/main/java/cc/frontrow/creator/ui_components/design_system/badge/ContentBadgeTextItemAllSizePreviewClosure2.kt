/*
 * Previews TextBadge at two sizes in one vertically centered row. LARGE is labeled "Upcoming"
 * through rememberTextItem, and MEDIUM is labeled "Live" with highlight colors taken from the
 * current theme's accents. The restart-group handling matches the icon preview: the body is
 * skipped when the flags are zero and the composer is skipping, and a closure carrying the same
 * flags is registered afterwards.
 */
package cc.frontrow.creator.ui_components.design_system.badge

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

class ContentBadgeTextItemAllSizePreviewClosure2(
    private val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val changedFlags = updateChangedFlags(changedBits or 1)
        composer.startRestartGroup(1262476059)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The value is not used
            val marker = q_2.a
            Row(horizontalArrangement = k_2.g, verticalAlignment = Alignment.CenterVertically) {
                TextBadge(null, rememberTextMetrics(BadgeSize.LARGE, composer), rememberTextItem(null, "Upcoming", composer, 1), composer, 0, 1)
                val mediumMetrics = rememberTextMetrics(BadgeSize.MEDIUM, composer)
                // Both theme reads for the live item happen inside this keyed group, so its start
                // and end calls must stay paired.
                composer.startReplaceableGroup(1776472169)
                val liveItem = TextBadgeItem(
                    (composer.consume(ThemeLocals.current) as ThemeColors).accents.highlightColor, ((composer.consume(ThemeLocals.current) as ThemeColors).accents.onHighlightColor), "", "Live"
                )
                composer.endReplaceableGroup()
                TextBadge(null, mediumMetrics, liveItem, composer, 0, 1)
            }
        }
        composer.endRestartGroup()?.updateScope(ContentBadgeTextItemAllSizePreviewClosure2(changedFlags))
    }
}
