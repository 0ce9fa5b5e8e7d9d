/*
 * Renders BenefitsList in BenefitDisplayStyle.Style2 with the same two literal benefits as the
 * other BenefitsContainer closures; because nothing is captured, one shared instance is enough.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

import kotlin.collections.D_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import membership_models.Benefit
import membership_models.BenefitDisplayStyle

internal object ComposableSingletonsBenefitsContainerKtLambda3Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.a0()
            return
        }
        // Reached when the 0xb mask is not 2 or when D() is false. The arguments after the style
        // (null, composer, 384 and 9) are fixed, so every call passes identical inputs.
        BenefitsList(
            null,
            D_2.k(
                arrayOf(
                    Benefit("Benefit 1", "description", true),
                    Benefit("Benefit 2", "description 2", false),
                ),
            ),
            BenefitDisplayStyle.Style2,
            null,
            composer,
            384,
            9,
        )
    }
}
