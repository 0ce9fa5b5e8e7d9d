/*
 * Keeps the modifier, recommendation, click callback and flags from one UpNextItem call, and calls
 * UpNextItem with them again whenever it is invoked with a composer.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import recommendation.UpNextRecommendation

internal class UpNextItemUpNextItemClosure4(
    private val modifier: Modifier,
    private val recommendation: UpNextRecommendation,
    private val onRecommendationClicked: () -> Unit,
    private val `$changed`: Int,
    private val `$default`: Int,
) : (Composer?, Int) -> Unit {
    override operator fun invoke(
        `$composer`: Composer?,
        `$changed`: Int,
    ) {
        // The `$changed` received by invoke is ignored; the stored flags with bit 1 set pass
        // through w_2.a0.
        UpNextItem(
            modifier,
            recommendation,
            onRecommendationClicked,
            `$composer`,
            w_2.a0(this.`$changed` or 1),
            this.`$default`,
        )
    }
}
