/*
 * Stores the arguments of one TextBadge call so Compose can run it again; the flags argument is
 * ignored, and the captured changed bits, with their lowest bit set, pass through
 * updateChangedFlags.
 */
package cc.frontrow.creator.ui_components.design_system.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentBadgeTextBadgeClosure2(
    private val modifier: Modifier,
    private val metrics: TextBadgeMetrics,
    private val item: TextBadgeItem,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        TextBadge(modifier, metrics, item, composer, updateChangedFlags(changed or 1), default)
    }
}
