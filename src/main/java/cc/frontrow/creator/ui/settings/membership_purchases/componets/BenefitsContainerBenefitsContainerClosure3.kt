/*
 * Compose keeps this on a recompose scope and calls invoke when that scope is invalidated,
 * re-entering BenefitsContainer with the arguments from the last composition. The file-level
 * suppression allows the call to the runtime-internal updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import model.Benefit
import model.BenefitDisplayStyle

// Restarts BenefitsContainer with the captured arguments on recomposition.
internal class BenefitsContainerBenefitsContainerClosure3(
    private val modifier: Modifier,
    private val benefits: List<Benefit>,
    private val benefitsPreview: BenefitDisplayStyle,
    private val onShowMoreClicked: (Boolean) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // OR-ing 1 into changed sets the low bit, which Compose reads as a forced recomposition.
        // defaultFlags passes through unchanged.
        BenefitsContainer(
            modifier,
            benefits,
            benefitsPreview,
            onShowMoreClicked,
            composer,
            updateChangedFlags(this.changed or 1),
            defaultFlags
        )
    }
}
