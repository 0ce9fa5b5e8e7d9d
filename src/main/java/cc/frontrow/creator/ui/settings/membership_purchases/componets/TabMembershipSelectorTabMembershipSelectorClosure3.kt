/*
 * Replays the last call to TabMembershipSelector with the arguments captured when it ran, so the
 * Compose runtime can invoke this object to recompose that selector alone. The fields go back in
 * their original order, with the composer given at restart time.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

/** Restarts [TabMembershipSelector] with the arguments it was last called with. */
internal class TabMembershipSelectorTabMembershipSelectorClosure3(
    private val modifier: Modifier,
    private val selectedMembershipPeriod: PaymentPeriod,
    private val periods: List<PaymentPeriod>,
    private val selectedTabColor: Long,
    private val defaultTabColor: Long,
    private val borderStroke: BorderStroke,
    private val textColor: Long,
    private val shape: Shape,
    private val onMembershipPeriodChanged: (PaymentPeriod) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {

    /**
     * The Int argument is ignored, and the flags come from the stored changed value.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored flags get their lowest bit set before updateChangedFlags, and default passes
        // through as captured.
        TabMembershipSelector(
            modifier,
            selectedMembershipPeriod,
            periods,
            selectedTabColor,
            defaultTabColor,
            borderStroke,
            textColor,
            shape,
            onMembershipPeriodChanged,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
