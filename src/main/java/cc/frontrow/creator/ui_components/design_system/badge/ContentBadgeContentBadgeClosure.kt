/*
 * Holds the arguments of one ContentBadge call so Compose can replay it on recomposition; the
 * incoming flags are ignored, and the stored changed bits get their lowest bit set before
 * updateChangedFlags.
 */
package cc.frontrow.creator.ui_components.design_system.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentBadgeContentBadgeClosure(
    private val modifier: Modifier,
    private val size: BadgeSize,
    private val item: BadgeModel,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ContentBadge(modifier, size, item, composer, updateChangedFlags(changed or 1), default)
    }
}
