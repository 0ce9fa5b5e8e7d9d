/*
 * Lays out two ChangePlanCard instances in a vertical column that is spaced and padded by the
 * theme's cardPadding. One card gets an ActivePlan and the other a MembershipPlan, and both have
 * no benefits and a MONTHLY period. The column node is built inline in a fixed order. First a
 * measure policy and a modifier are prepared. Next, M chooses between n() and u0(). Then the
 * policy, the locals and the key hash are written. Finally the cards are emitted and
 * endColumnGroups is called.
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
import cc.frontrow.creator.ui_components.composable.planCardModifier
import cc.frontrow.creator.ui_components.design_system.theme.LocalThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import membership_models.ActivePlan
import membership_models.Benefit
import membership_models.MembershipItemState
import membership_models.MembershipPlan

import outlines.ComposerOutlines

internal object ComposableSingletonsChangePlanCardKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.a0()
            return
        }
        val dimensLocal: T0_2 = LocalThemeDimens
        val composerImpl = composer as ComposerImpl
        // cardPadding is read through composerImpl.l(LocalThemeDimens) and cast to ThemeDimens, so
        // a value of any other type fails the cast. It is read again for the modifier below, so
        // the spacing and the padding use the same theme value.
        val arrangement = k_2.g((composerImpl.l(dimensLocal) as ThemeDimens).cardPadding)
        val modifierCompanion: l_2 = l_2.a
        val columnModifier: Modifier = androidx.compose.foundation.layout.a_2.B(
            modifierCompanion,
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
        // When composerImpl.a is not an Applier, w_2.K() runs and a NullPointerException is
        // thrown, so no node or card is emitted.
        if (composerImpl.a !is Applier<*>) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        // M picks the branch: true calls n(constructor) with h.b, and false calls u0(). Either
        // way, the w_2.X writes below follow.
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.u0()
        }
        w_2.X(composer, measurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
        val setCompositeKeyHash = androidx.compose.ui.node.h.j
        // The key-hash update is skipped only when M is false and I() already equals the hash
        // taken from w_2.F above.
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(ComposerOutlines.skippableUpdater(composer, "composer", composer), composer, 0)
        composerImpl.g0(2058660585)
        val planModifier: Modifier = planCardModifier(modifierCompanion)
        // Both cards share this empty benefit list and the MONTHLY period, which is also passed as
        // each card's fifth argument.
        val benefits = emptyList<Benefit>()
        val period = PaymentPeriod.MONTHLY
        ChangePlanCard(
            planModifier,
            ActivePlan("active user plan", "id", 0, null, benefits, "$0", period, false, 264),
            null,
            MembershipItemState(false, true, false, null, 24),
            period,
            composer,
            24640,
            4,
        )
        ChangePlanCard(
            planCardModifier(modifierCompanion),
            MembershipPlan(
                "active user plan",
                "id",
                benefits,
                0,
                null,
                "change plan",
                "subscribe to active plan",
                true,
                "100 usd",
                "",
            ),
            null,
            MembershipItemState(false, true, false, null, 24),
            period,
            composer,
            24640,
            4,
        )
        // Runs only after both cards, so they are emitted between the g0 calls above and this
        // point.
        ComposerOutlines.endColumnGroups(composerImpl, false, true, false, false)
    }
}
