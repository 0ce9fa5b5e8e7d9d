/*
 * Keeps the arguments of one IconBadge call for Compose to replay; the flags passed in are
 * ignored, while the stored changed bits, lowest bit set, go through updateChangedFlags.
 */
package cc.frontrow.creator.ui_components.design_system.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentBadgeIconBadgeClosure(
    private val modifier: Modifier,
    private val metrics: IconBadgeMetrics,
    private val item: BadgeItem,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        IconBadge(modifier, metrics, item, composer, updateChangedFlags(changed or 1), default)
    }
}
