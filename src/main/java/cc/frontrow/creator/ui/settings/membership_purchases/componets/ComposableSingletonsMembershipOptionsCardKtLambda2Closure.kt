/*
 * Builds a column that is spaced and padded by the theme's cardPadding and fills it with three
 * MembershipOptionsCard variants that share the MONTHLY period. The first is a MembershipPlan with
 * no benefits, the integer 2 and a MediaAccess entry. The second is an ActivePlan with one benefit
 * and the price "$20". The third is a MembershipPlan with two benefits and false as its eighth
 * argument. The column node is set up with the same steps, in the same order, as in the
 * ChangePlanCard closure, and all of this happens before any card is emitted.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.r_2

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui_components.design_system.theme.LocalThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens

import kotlin.collections.C_2
import kotlin.collections.D_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import membership_models.ActivePlan
import membership_models.Benefit
import membership_models.MediaAccess
import membership_models.MembershipItemState
import membership_models.MembershipPlan

import outlines.ComposerOutlines

internal object ComposableSingletonsMembershipOptionsCardKtLambda2Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.a0()
            return
        }
        val dimensLocal: T0_2 = LocalThemeDimens
        val composerImpl = composer as ComposerImpl
        // cardPadding is looked up twice through composerImpl.l: once for the k_2.g arrangement
        // and once for the a_2.B modifier. A value that is not a ThemeDimens fails the cast.
        val arrangement = k_2.g((composerImpl.l(dimensLocal) as ThemeDimens).cardPadding)
        val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.B(
            l_2.a,
            0.0f,
            (composerImpl.l(dimensLocal) as ThemeDimens).cardPadding,
            1,
        )
        // Column layout, expanded inline
        composerImpl.g0(-483455358)
        val measurePolicy: MeasurePolicy = u_2.a(arrangement, androidx.compose.ui.a_2.m, composer)
        composerImpl.g0(-1323940314)
        val compositeKeyHash = w_2.F(composer)
        val localMap: n0_2 = composerImpl.o()
        val constructor = androidx.compose.ui.node.h.b
        val materializer: androidx.compose.runtime.internal.a_2 = r_2.q(columnModifier)
        // If composerImpl.a is not an Applier, w_2.K() is called and a NullPointerException stops
        // the call before any card is emitted.
        if (composerImpl.a !is Applier<*>) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.u0()
        }
        w_2.X(composer, measurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
        val setCompositeKeyHash = androidx.compose.ui.node.h.j
        // The update runs when M is true or when I() differs from the hash taken from w_2.F;
        // otherwise the stored hash is left as it is.
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(ComposerOutlines.skippableUpdater(composer, "composer", composer), composer, 0)
        composerImpl.g0(2058660585)
        val noBenefits = emptyList<Benefit>()
        val mediaAccess = MediaAccess("test video title", true)
        // Its integer argument is 2, while the other two plans pass 0. It is also the only plan
        // given a MediaAccess instead of null.
        val bestOptionPlan = MembershipPlan(
            "best option selected plan",
            "id",
            noBenefits,
            2,
            mediaAccess,
            "change plan",
            "subscribe to active plan",
            true,
            "100 usd",
            "",
        )
        val period = PaymentPeriod.MONTHLY
        // This MembershipItemState has true, false, true in its first three slots. The two later
        // cards pass all false there, and all three cards pass 26 last.
        MembershipOptionsCard(
            null,
            bestOptionPlan,
            null,
            MembershipItemState(true, false, true, null, 26),
            period,
            composer,
            24640,
            5,
        )
        // One Benefit goes through C_2.c here, while twoBenefits below goes through D_2.k with an
        // array of two.
        val singleBenefit = C_2.c(Benefit("title", "desc", true))
        MembershipOptionsCard(
            null,
            ActivePlan("active user plan", "id", 0, null, singleBenefit, "$20", period, false, 264),
            null,
            MembershipItemState(false, false, false, null, 26),
            period,
            composer,
            24640,
            5,
        )
        val twoBenefits = D_2.k(
            arrayOf(
                Benefit("title", "desc", true),
                Benefit("title", "desc", false),
            ),
        )
        // The eighth argument is false here, versus true for bestOptionPlan.
        MembershipOptionsCard(
            null,
            MembershipPlan(
                "active user plan",
                "id",
                twoBenefits,
                0,
                null,
                "change plan",
                "subscribe to active plan",
                false,
                "100 usd",
                "",
            ),
            null,
            MembershipItemState(false, false, false, null, 26),
            period,
            composer,
            24640,
            5,
        )
        // Closes the column sequence after the third card.
        ComposerOutlines.endColumnGroups(composerImpl, false, true, false, false)
    }
}
