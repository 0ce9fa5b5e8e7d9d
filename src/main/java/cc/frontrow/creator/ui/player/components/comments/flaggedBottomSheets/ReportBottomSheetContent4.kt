/*
 * Renders the report sheet's content inside a column scope and picks one of two layouts from the
 * Boolean held in wasSubmitted. Before submission it keeps the chosen reason in an e1_2 holder
 * seeded with the first entry of reasonForReporting. That layout shows a title, a FlagsBox that
 * reads the current reason through reasonFromState, a submit button and a cancel button. After
 * submission it shows CommunityRulesFooter and a close button instead. Every click handler is a
 * small lambda object cached in the composer and rebuilt only when the values it captures change,
 * and each h0 call is closed by a matching v(false) in nesting order.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import a8.h_2

import androidx.compose.foundation.g_2
import androidx.compose.foundation.layout.l1_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.c5_2
import androidx.compose.material3.e5_2
import androidx.compose.material3.f7_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.n0_2
import androidx.compose.material3.p0_2
import androidx.compose.material3.s_2
import androidx.compose.material3.u_2
import androidx.compose.runtime.e1_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o
import androidx.compose.ui.k_2
import androidx.compose.ui.text.b0_2

import c9.m_2

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.r0_2

import org.joda.convert.j_2

import x5.e_2

/**
 * A three-argument function object called with the column scope, the composer and the change
 * flags. The callbacks, the reason list and the submitted holder arrive as constructor values and
 * are only read, never reassigned.
 */
internal class ReportBottomSheetContent4(
    private val onClickCommunityRules: (String) -> Unit,
    private val dismissAfterAction: () -> r0_2,
    private val dirty: Int,
    private val reasonForReporting: List<e_2>,
    private val onSubmit: (String) -> Unit,
    private val wasSubmitted: e1_2,
) : Lambda<Unit>(3), (v_2, i_2, Int) -> Unit {

    companion object {
        /**
         * This is an unchecked cast of the holder's value, so if the holder ever contains
         * something other than an e_2, the read in the form branch throws ClassCastException.
         */
        internal fun reasonFromState(reasonState: e1_2): e_2 {
            return reasonState.value as e_2
        }

        /**
         * Writes the chosen reason into the same holder that reasonFromState reads, so the next
         * reasonFromState call returns it.
         */
        internal fun setReasonState(reasonState: e1_2, reason: e_2) {
            reasonState.value = reason
        }
    }

    override fun invoke(
        columnScope: v_2,
        composer: i_2,
        changed: Int
    ) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            // The mask 0x51 keeps bits 0, 4 and 6. A changed value of 0x10 gives 0x10 and may
            // skip, while 0x11 or 0x50 give other results and always fall through to a full pass.
            val composerImpl = composer as o
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        // The cast throws if the holder does not contain a Boolean. This value alone decides which
        // branch draws, and the trailing a.d call after both branches always runs.
        val submitted = wasSubmitted.value as Boolean
        // Each cached callback below is compared with h_2.d as well as checked with f, so a slot
        // equal to h_2.d is always filled on that pass.
        val empty: j_2 = h_2.d
        val modifier = k_2.c
        if (submitted) {
            // Success state
            val composerImpl = composer as o
            composerImpl.h0(1305691252)
            val rulesModifier = cc.frontrow.creator.ui_components.composable.a.L(modifier)
            val rulesAction = onClickCommunityRules
            val dismissAction = dismissAfterAction
            composerImpl.h0(511388516)
            val invalid = composerImpl.f(rulesAction) or composerImpl.f(dismissAction)
            var communityRules = composerImpl.I()
            if (invalid || communityRules == empty) {
                communityRules = `ReportBottomSheetContentKt$ReportBottomSheetContent$4$1$1`(rulesAction, dismissAction)
                composerImpl.t0(communityRules)
            }
            composerImpl.v(false)
            ReportBottomSheetContentKt.CommunityRulesFooter(
                rulesModifier,
                net.comeandsee.thechosen.R.string.comment_flagged_text_info,
                communityRules as Function1<String, Unit>,
                composerImpl,
                0,
                0
            )
            val closeModifier = androidx.compose.foundation.layout.a.s(
                cc.frontrow.creator.ui_components.composable.a.L(modifier)
            )
            // The close outline uses a fixed width of 1f, while the cancel button's outline width
            // comes from the theme's c_2 value b.
            val border = g_2.a(m_2.W(composerImpl.l(p0_2.a) as n0_2), 1f)
            val closeShape = (composerImpl.l(e5_2.a_3) as c5_2).c
            val onClickDismiss = dismissAfterAction
            composerImpl.h0(1157296644)
            val invalid2 = composerImpl.f(onClickDismiss)
            var closeAction = composerImpl.I()
            if (invalid2 || closeAction == empty) {
                closeAction = `ReportBottomSheetContentKt$ReportBottomSheetContent$4$2$1`(onClickDismiss)
                composerImpl.t0(closeAction)
            }
            composerImpl.v(false)
            s_2.l(
                closeAction as Function0<Unit>,
                closeModifier,
                false,
                closeShape,
                null,
                null,
                border,
                null,
                null,
                c_2.a,
                composerImpl,
                805306368,
                436
            )
            // Closes the group opened by h0(1305691252); removing or moving it would leave the
            // h0/v pairs unbalanced.
            composerImpl.v(false)
        } else {
            // Initial state
            val composerImpl = composer as o
            composerImpl.h0(1305692214)
            val reasons = reasonForReporting
            composerImpl.h0(-492369756)
            var remembered = composerImpl.I()
            if (remembered == empty) {
                // The selection is seeded with reasons.get(0), so an empty reasonForReporting
                // throws IndexOutOfBoundsException when this slot is first filled. The slot is
                // checked only against h_2.d and not with f, so a new reason list leaves the
                // earlier selection in place.
                remembered = ka.b_2.r0(reasons.get(0))
                composerImpl.t0(remembered)
            }
            composerImpl.v(false)
            val reasonState = remembered as e1_2

            val title = h9.a.n0(net.comeandsee.thechosen.R.string.comment_report_title, composerImpl)
            val typography: b0_2 = j3_2.c(composerImpl).j
            val titleColor = m_2.a0(j3_2.a(composerImpl))
            f7_2.b(
                title, cc.frontrow.creator.ui_components.composable.a.L(modifier), titleColor, 0L, null,
                androidx.compose.ui.text.font.v_2.v, null, 0L, null, androidx.compose.ui.text.style.k_2(3), 0L,
                0, false, 0, 0, null, typography, composerImpl, 196608, 0, 64984
            )
            androidx.compose.foundation.layout.a.d(
                l1_2.r(modifier, cc.frontrow.creator.ui_components.theme.e_2.a(composerImpl).d), composerImpl, 0
            )
            val flagsModifier = cc.frontrow.creator.ui_components.composable.a.L(modifier)
            val reasonList = reasonForReporting
            composerImpl.h0(1157296644)
            // Only reasonState is captured, so this lambda is rebuilt only when f reports that
            // holder as changed.
            val invalid3 = composerImpl.f(reasonState)
            var onReasonSelected = composerImpl.I()
            if (invalid3 || onReasonSelected == empty) {
                onReasonSelected = `ReportBottomSheetContentKt$ReportBottomSheetContent$4$3$1`(reasonState)
                composerImpl.t0(onReasonSelected)
            }
            composerImpl.v(false)
            // The current reason is read through reasonFromState on every pass, so FlagsBox gets
            // whatever value the holder contains right now.
            ReportBottomSheetContentKt.FlagsBox(
                flagsModifier,
                reasonList,
                onReasonSelected as Function1<e_2, Unit>,
                reasonFromState(reasonState),
                composerImpl,
                0x1040,
                0
            )
            androidx.compose.foundation.layout.a.d(
                l1_2.r(modifier, cc.frontrow.creator.ui_components.theme.e_2.a(composerImpl).h), composerImpl, 0
            )
            val submitModifier = cc.frontrow.creator.ui_components.composable.a.L(modifier)
            val buttonColors: u_2 = androidx.compose.material3.v_2.a(
                j3_2.a(composerImpl).r(),
                0L,
                0L,
                0L,
                composerImpl,
                14
            )
            val submitShape = j3_2.b(composerImpl).c
            val onClickSubmit = onSubmit
            val submittedState = wasSubmitted
            composerImpl.h0(1618982084)
            // The submit lambda captures onSubmit, reasonState and wasSubmitted. A change in any
            // of the three makes the combined or true and replaces the cached object.
            val invalid4 = composerImpl.f(onClickSubmit) or composerImpl.f(reasonState) or
                composerImpl.f(submittedState)
            var submitAction = composerImpl.I()
            if (invalid4 || submitAction == empty) {
                submitAction = `ReportBottomSheetContentKt$ReportBottomSheetContent$4$4$1`(
                    onClickSubmit,
                    reasonState,
                    submittedState
                )
                composerImpl.t0(submitAction)
            }
            composerImpl.v(false)
            s_2.b(
                submitAction as Function0<Unit>,
                submitModifier,
                false,
                submitShape,
                buttonColors,
                null,
                null,
                null,
                null,
                c_2.b,
                composerImpl,
                805306368,
                484
            )
            androidx.compose.foundation.layout.a.d(
                l1_2.r(modifier, cc.frontrow.creator.ui_components.theme.e_2.a(composerImpl).e), composerImpl, 0
            )
            val cancelModifier = androidx.compose.foundation.layout.a.s(
                cc.frontrow.creator.ui_components.composable.a.L(modifier)
            )
            val borderWidth = cc.frontrow.creator.ui_components.theme.c_2.a(composerImpl).b
            val border = g_2.a(m_2.W(j3_2.a(composerImpl)), borderWidth)
            val cancelShape = j3_2.b(composerImpl).c
            val onClickDismiss = dismissAfterAction
            composerImpl.h0(1157296644)
            val invalid5 = composerImpl.f(onClickDismiss)
            var cancelAction = composerImpl.I()
            if (invalid5 || cancelAction == empty) {
                cancelAction = `ReportBottomSheetContentKt$ReportBottomSheetContent$4$5$1`(onClickDismiss)
                composerImpl.t0(cancelAction)
            }
            composerImpl.v(false)
            // Cancel uses dismissAfterAction too, so cancelling before submission and closing
            // after it both take the same dismiss path.
            s_2.l(
                cancelAction as Function0<Unit>,
                cancelModifier,
                false,
                cancelShape,
                null,
                null,
                border,
                null,
                null,
                c_2.c,
                composerImpl,
                805306368,
                436
            )
            // Ends the group that this branch began with h0(1305692214).
            composerImpl.v(false)
        }
        // Runs after either branch on the uncast composer, adding a trailing a.d call with the
        // theme's h value.
        androidx.compose.foundation.layout.a.d(
            l1_2.r(modifier, cc.frontrow.creator.ui_components.theme.e_2.a(composer).h), composer, 0
        )
    }
}
