/*
 * Previews IconBadge at three sizes in one vertically centered row. LARGE uses the default icon
 * item, MEDIUM uses an item from rememberIconItem, and SMALL uses a BadgeItem built inline from
 * the current theme's icon and badge colors. Each run opens a restart group and skips the body
 * when the recomputed flags are zero and the composer is skipping. When the group closes, Compose
 * receives a fresh closure that carries those flags, so it can recompose the same preview later.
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

class ContentBadgeIconItemAllSizePreviewClosure2(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        val changedFlags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(-1772296625)
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The value is not used
            val marker = q_2.a
            Row(horizontalArrangement = k_2.g, verticalAlignment = Alignment.CenterVertically) {
                IconBadge(null, rememberIconMetrics(BadgeSize.LARGE, composer), rememberDefaultIconItem(composer), composer, 0, 1)
                IconBadge(null, rememberIconMetrics(BadgeSize.MEDIUM, composer), rememberIconItem(composer, 2131231445), composer, 0, 1)
                val smallMetrics = rememberIconMetrics(BadgeSize.SMALL, composer)
                // The theme lookups for the small item sit in their own keyed group, so the start
                // and end calls around them must stay paired.
                composer.startReplaceableGroup(674295816)
                val smallItem = BadgeItem(
                    2131231445,
                    (composer.consume(ThemeLocals.current) as ThemeColors).palette.base.iconColor,
                    (composer.consume(ThemeLocals.current) as ThemeColors).surfaces.badgeColor,
                    ""
                )
                composer.endReplaceableGroup()
                IconBadge(
                    null,
                    smallMetrics,
                    smallItem,
                    composer,
                    0,
                    1
                )
            }
        }
        // A null result means no restart scope was recorded, so no closure is registered.
        composer.endRestartGroup()?.updateScope(ContentBadgeIconItemAllSizePreviewClosure2(changedFlags))
    }
}
