/*
 * Matches Lambda1Closure and Lambda3Closure except for the style: the same two fixed Benefit
 * entries go to BenefitsList with BenefitDisplayStyle.Style1, and the object keeps no state.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import kotlin.collections.D_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import membership_models.Benefit
import membership_models.BenefitDisplayStyle

internal object ComposableSingletonsBenefitsContainerKtLambda2Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Rendering is skipped through a0() only when the masked value is exactly 2 and D()
        // returns true. For example, changed = 10 masks to 10, so BenefitsList runs.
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
            BenefitDisplayStyle.Style1,
            null,
            composer,
            384,
            9,
        )
    }
}
