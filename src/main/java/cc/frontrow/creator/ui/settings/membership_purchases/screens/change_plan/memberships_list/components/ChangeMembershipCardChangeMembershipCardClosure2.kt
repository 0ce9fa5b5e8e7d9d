/*
 * Builds the body of one membership card inside a card scope. It lays out a column containing a
 * row with the plan title and an optional badge, then a price line for the selected payment
 * period. For a MembershipPlan, the column also shows its benefits list, and the caller's
 * actionButtons content comes last. The composer is cast to p_2 and shared by every step. Each
 * keyed g0 call is closed by a later v(false) or group-ending call, and these calls must stay
 * balanced in the order shown.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import membership.ActivePlan
import membership.BenefitDisplayStyle
import membership.MembershipItem
import membership.MembershipPlan
import slots.ComposableSlot

import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material.t1_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.G_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h
import androidx.compose.ui.o_2

import cc.frontrow.creator.ui.settings.membership_purchases.componets.BenefitsList
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui_components.design_system.theme.AppTheme
import outlines.ComposeOutlines
import pricing.PriceFormatting
import resources.stringResource

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * dirty is the caller's change-flag word; only its bits from position 6 upward are used, when
 * actionButtons is handed on.
 */
internal class ChangeMembershipCardChangeMembershipCardClosure2(
    private val membership: MembershipItem,
    private val selectedMembershipPeriod: PaymentPeriod,
    private val actionButtons: Function2<j_2, Int, Unit>,
    private val dirty: Int
) : Lambda<Unit>(3), ComposableSlot<v_2, j_2, Int, Unit> {

    /**
     * The receiver `$this$Card` is not read; all content is emitted through `$composer`, and
     * `$changed` decides whether emission can be skipped.
     */
    override fun invoke(`$this$Card`: v_2, `$composer`: j_2, `$changed`: Int) {
        // The skip check runs only when masking `$changed` with 0x51 gives exactly 16. For
        // example, 16 gives 16 and is checked, while 17 gives 17 and always composes in full.
        if ((`$changed` and 0x51) == 16) {
            val skippingComposer = `$composer` as p_2
            if (skippingComposer.D()) {
                skippingComposer.a0()
                return
            }
        }
        val companion = l_2.a
        // The card's column modifier comes from the theme's large spacing value, so changing that
        // token changes the whole content block.
        val cardModifier: o_2 = androidx.compose.foundation.layout.a_2.z(
            companion,
            AppTheme.spacing(`$composer`).large
        )
        val composer = `$composer` as p_2

        // Column holding the whole card content
        composer.g0(-483455358)
        val columnPolicy: G_2 = u_2.a(k_2.c, androidx.compose.ui.a_2.m, `$composer`)
        composer.g0(-1323940314)
        val columnKeyHash = w_2.F(`$composer`)
        val columnLocals: n0_2 = composer.o()
        val factory = h.b
        val columnContent = r_2.q(cardModifier)
        // This is computed once and reused for the row. When composer.a is not a d_2, w_2.K() runs
        // and a NullPointerException ends composition before any layout node is set up.
        val hasApplier = composer.a is d_2
        if (!hasApplier) {
            w_2.K()
            throw NullPointerException()
        }
        composer.j0()
        // composer.M picks between passing the node factory h.b to n and calling u0. The same
        // choice is repeated for the row.
        if (composer.M) {
            composer.n(factory)
        } else {
            composer.u0()
        }
        val setMeasurePolicy = h.g
        w_2.X(`$composer`, columnPolicy, setMeasurePolicy)
        val setLocals = h.f
        w_2.X(`$composer`, columnLocals, setLocals)
        val setKeyHash = h.j
        // The key hash is written only when composer.M is set or the stored I() value differs, so
        // an unchanged hash is not written again.
        if (composer.M || composer.I() != columnKeyHash) {
            ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        columnContent.invoke(ComposeOutlines.updaterFor(`$composer`, "composer", `$composer`), `$composer`, 0)
        composer.g0(2058660585)

        // Row with the title and the optional badge
        val rowModifier: o_2 = androidx.compose.foundation.layout.n0_2.e(companion, 1.0f)
        val rowAlignment: androidx.compose.ui.f_2 = androidx.compose.ui.a_2.k
        val rowArrangement: androidx.compose.foundation.layout.f_2 = k_2.g
        composer.g0(693286680)
        val rowPolicy: G_2 = h0_2.a(rowArrangement, rowAlignment, `$composer`)
        composer.g0(-1323940314)
        val rowKeyHash = w_2.F(`$composer`)
        val rowLocals: n0_2 = composer.o()
        val rowContent = r_2.q(rowModifier)
        if (!hasApplier) {
            w_2.K()
            throw NullPointerException()
        }
        composer.j0()
        if (composer.M) {
            composer.n(factory)
        } else {
            composer.u0()
        }
        w_2.X(`$composer`, rowPolicy, setMeasurePolicy)
        w_2.X(`$composer`, rowLocals, setLocals)
        if (composer.M || composer.I() != rowKeyHash) {
            ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        rowContent.invoke(ComposeOutlines.updaterFor(`$composer`, "composer", `$composer`), `$composer`, 0)
        composer.g0(2058660585)
        // The title always appears, using primary text color and emphasized body typography. The
        // trailing integers are passed through unchanged.
        d3_2.b(
            membership.title, null, AppTheme.colors(`$composer`).text.primary, 0L, null, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null,
            AppTheme.typography(`$composer`).body.emphasized, `$composer`, 0, 0, 65530
        )
        composer.g0(-2092846456)
        // The badge text, string resource 2131952193 in accent color, shows only when the item is
        // an ActivePlan and isHighlighted is true. Any other MembershipItem shows the title alone.
        if (membership is ActivePlan && membership.isHighlighted) {
            d3_2.b(
                stringResource(`$composer`, 2131952193), null, AppTheme.colors(`$composer`).text.accent,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                AppTheme.typography(`$composer`).body.regular, `$composer`, 0, 0, 65530
            )
        }
        // This closes the badge's keyed group and the row content before the price line, so the
        // price lands in the column, not in the row.
        ComposeOutlines.endGroups(composer, false, false, true, false)
        composer.v(false)

        // Price per payment period
        val price = PriceFormatting.formatPrice(membership)
        val periodLabel: String
        // MONTHLY and YEARLY each open and close their own distinctly keyed group around their
        // label lookup. Any other period ends composition with the throwable built by t1_2.w.
        when (selectedMembershipPeriod) {
            PaymentPeriod.MONTHLY -> {
                composer.g0(-2092845908)
                periodLabel = stringResource(`$composer`, 2131952205)
                composer.v(false)
            }
            PaymentPeriod.YEARLY -> {
                composer.g0(-2092845814)
                periodLabel = stringResource(`$composer`, 2131952206)
                composer.v(false)
            }
            else -> throw t1_2.w(composer, -2092849183, false)
        }
        // The price and label are joined with a slash. For example, price P with label L reads
        // "P/L" in secondary color.
        d3_2.b(
            t1_2.r(arrayOf<Any?>(price, periodLabel), 2, "%s/%s", "format(...)"), null,
            AppTheme.colors(`$composer`).text.secondary, 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, AppTheme.typography(`$composer`).body.regular, `$composer`,
            0, 0, 65530
        )
        composer.g0(-2092845500)
        // Benefits appear only for a MembershipPlan. Medium spacing goes before the list and small
        // spacing after it, and other item types skip all three calls.
        if (membership is MembershipPlan) {
            androidx.compose.foundation.layout.a_2.d(
                `$composer`,
                androidx.compose.foundation.layout.n0_2.o(companion, AppTheme.spacing(`$composer`).medium)
            )
            val benefits = membership.benefits
            // Benefits are drawn in CARD style at the 1.0f width argument. The flags 454 and 8 are
            // passed as given.
            BenefitsList(
                androidx.compose.foundation.layout.n0_2.e(companion, 1.0f),
                benefits, BenefitDisplayStyle.CARD, null, `$composer`, 454, 8
            )
            androidx.compose.foundation.layout.a_2.d(
                `$composer`,
                androidx.compose.foundation.layout.n0_2.o(companion, AppTheme.spacing(`$composer`).small)
            )
        }
        composer.v(false)
        // actionButtons is passed after the benefits block, so it comes last in the column. Its
        // flag is (dirty shr 6) and 0xe: for example, dirty 448 gives 7, masked to 6.
        androidx.activity.compose.b_2.z((dirty shr 6) and 0xe, actionButtons, `$composer`, composer, false)
        // This final call closes the remaining groups opened for the column, matching the g0 calls
        // made at its start.
        androidx.activity.compose.b_2.C(composer, true, false, false)
    }
}
