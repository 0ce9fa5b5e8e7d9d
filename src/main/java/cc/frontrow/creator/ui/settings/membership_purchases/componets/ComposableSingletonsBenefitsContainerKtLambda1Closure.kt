/*
 * Holds no state and renders BenefitsList with two fixed Benefit entries, one with true as its
 * last argument and one with false, in BenefitDisplayStyle.Style3.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import kotlin.collections.D_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import membership_models.Benefit
import membership_models.BenefitDisplayStyle

internal object ComposableSingletonsBenefitsContainerKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3. For example, changed = 2 yields 2, so D()
        // decides whether a0() ends the call early, while changed = 3 yields 3 and BenefitsList
        // always runs.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.a0()
            return
        }
        BenefitsList(
            null,
            D_2.k(
                arrayOf(
                    Benefit("Benefit 1", "description", true),
                    Benefit("Benefit 2", "description 2", false),
                ),
            ),
            BenefitDisplayStyle.Style3,
            null,
            composer,
            384,
            9,
        )
    }
}
