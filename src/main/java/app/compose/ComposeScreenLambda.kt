/*
 * Emits one of twelve Compose content blocks, chosen by caseId: cases 0 to 10 each have their own
 * branch, and every other value falls to the membership block. The three captured values are that
 * block's inputs, and each branch casts them to the type it expects. invoke receives a scope, a
 * composer and an integer of changed bits; most branches test those bits first and may end early
 * through the composer's S() without emitting anything. Branches that build callbacks cache them
 * in the composer through O() and i0(), and rebuild them only when a tracked input reports a
 * change. The membership block opens an outer node and an inner node by hand before emitting its
 * text.
 */
package app.compose

import android.content.Context

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.lazy.p_2
import androidx.compose.foundation.text.w_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.u_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.node.g
import androidx.compose.ui.platform.Q0_2
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.q_2

import actions.ActionHandler

import app.ui.forms.TextFieldKt

import auth.AuthFormState

import authentication.AuthenticationModalKt

import avatar.AvatarComposables
import avatar.AvatarSource

import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.ComposableComponentsKt
import cc.frontrow.creator.components.composable.details.common.DetailsContentParams
import cc.frontrow.creator.components.designsystem.avatar.AvatarImageSource
import cc.frontrow.creator.components.designsystem.avatar.AvatarInitialSource
import cc.frontrow.creator.components.designsystem.avatar.AvatarNoneSource
import cc.frontrow.creator.components.designsystem.avatar.AvatarSize
import cc.frontrow.creator.components.designsystem.button.AlternateButtonStyle
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonKt
import cc.frontrow.creator.ui.featureflags.FeatureFlagsController
import cc.frontrow.creator.ui.featureflags.FeatureFlagsLambda
import cc.frontrow.creator.ui.onboarding.ButtonClickAction
import cc.frontrow.creator.ui.player.components.content.livestream.chat.ChatDisclaimerKt
import cc.frontrow.creator.ui.player.shorts.ShortsActionRunner
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.PurchaseOptionsState
import cc.frontrow.creator.ui.subscription.SubscriptionViewModel

import app.ui.lambdas.MultiLambda

import com.google.android.gms.internal.measurement.U1_2

import compose.DialogContent

import dialogs.AgeVerificationDialog

import functions.ComposableFunction3

import hashing.HashCombiner

import home.HomeUiState

import java.util.Locale

import kotlin.collections.A_2
import kotlin.text.StringsKt

import listing.ListingDetailsLambda

import app.membership.ActivePlan
import membership.InactivePlan
import app.membership.Membership
import app.membership.MembershipPlan
import membership.MembershipSingletons

import pricing.DeferredValueFactory

import purchaseactions.PeriodSelectionLambda

import app.subscription.LambdaDispatcher

import sorting.SortableListState

import textlambdas.AiLambda

import app.ui.theme.ThemeLocals

import titlebar.TitleBarState

/**
 * Composable content lambdas for several screens; [caseId] selects which content is emitted.
 */
class ComposeScreenLambda(
    val capturedA: Any?,
    val caseId: Int,
    val capturedB: Any?,
    val capturedC: Any?
) : ComposableFunction3<Any?, Any?, Any?, Any?> {

    /**
     * The three parameters are untyped so that one class can serve every case. Each branch casts
     * scope, composerInput and the captured values to its own types (x_2, A0_2,
     * DetailsContentParams, r0_2, an animation scope or a lazy item scope), so a mismatched
     * argument or a changedInput that is not a Number throws ClassCastException. Each path either
     * returns Unit or throws.
     */
    override fun invoke(scope: Any?, composerInput: Any?, changedInput: Any?): Any? {
        return when (caseId) {
            0 -> {
                val columnScope = scope as x_2
                val composer = composerInput as j_2
                var changed = (changedInput as Number).toInt()
                // When both bits under mask 6 are clear, the scope is folded into changed: 4 is
                // added when f(columnScope) returns true, otherwise 2. For example, changed 16
                // with f returning false becomes 18.
                if (changed and 6 == 0) {
                    changed = changed or if ((composer as n_2).f(columnScope)) 4 else 2
                }
                // The branch skips only when changed and 19 equals 18 and C() also returns true;
                // S() runs and Unit is returned before anything is emitted. The 18 from the
                // example above skips, while 20 (16 plus 4) masks to 16 and emits the field again.
                if (changed and 19 == 18 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                val base = androidx.compose.ui.n_2.a
                // The field's modifier is full width through F0_2.f(base, 1.0f) and then passed to
                // focus.a_2.k together with capturedA, which must therefore be an r_2.
                val modifier = androidx.compose.ui.focus.a_2.k(F0_2.f(base, 1.0f), capturedA as r_2)
                val textInputState =
                    (capturedB as AuthFormState).textInputState
                val placeholder = com.google.firebase.b_2.X(composer, R.string.digital_human_prompt_placeholder)
                val composerImpl = composer as n_2
                // Y(1463810047) and q(false) bracket the cached callback. An AiLambda wrapping
                // capturedC is created when f(onDone) returns true or when O() returns the marker
                // i_2.a. It is then stored with i0, so later passes get the same instance back
                // from O() while onDone is unchanged.
                composerImpl.Y(1463810047)
                val onDone = capturedC as Function0<Unit>
                val changedOnDone = composerImpl.f(onDone)
                var remembered = composerImpl.O()
                if (changedOnDone || remembered === i_2.a) {
                    remembered = AiLambda(onDone, 1)
                    composerImpl.i0(remembered)
                }
                composerImpl.q(false)
                // TextField receives changed and 14, which keeps only the low scope bits; for
                // example changed 20 passes 4. The cached lambda is the first argument to w_2, and
                // every other optional slot is null or 0.
                TextFieldKt.TextField(
                    columnScope,
                    modifier,
                    null,
                    textInputState,
                    placeholder,
                    null,
                    w_2(
                        remembered as Function1<Any?, Unit>,
                        null,
                        null,
                        62
                    ),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    composerImpl,
                    changed and 14,
                    0,
                    32722
                )
                // The call after the field uses a modifier sized by F0_2.h to
                // LocalSpacing.sectionGap, so the gap below the field follows the theme's spacing.
                b_2.e(
                    composerImpl,
                    F0_2.h(base, composerImpl.k(ThemeLocals.LocalSpacing).sectionGap),
                )
                Unit
            }
            1 -> {
                val rowScope = scope as A0_2
                val composer = composerInput as j_2
                val changed = (changedInput as Number).toInt()
                // Branches that never fold the scope into changed test mask 17 against 16 instead:
                // changed 16 with C() returning true skips, while 0 or 17 always emit.
                if (changed and 17 == 16 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                val composerImpl = composer as n_2
                // Only the theme's screenPadding varies here; base, 0.0f and 2 are fixed arguments
                // to b_2.y.
                val modifier =
                    b_2.y(
                        androidx.compose.ui.n_2.a,
                        composerImpl.k(ThemeLocals.LocalSpacing).screenPadding,
                        0.0f,
                        2
                    )
                // The AvatarSize is built from three theme values read between Y(-879417679) and
                // q(false): avatarSize, itemGap and the emphasized body style, passed in that
                // order. The local names avatarSource and avatarColor hold the style and the
                // AvatarSize respectively.
                composerImpl.Y(-879417679)
                val avatarDimension = composerImpl.k(ThemeLocals.LocalSpacing).avatarSize
                val avatarSource =
                    composerImpl.k(ThemeLocals.LocalTypography).body.emphasized
                val avatarSpacing = composerImpl.k(ThemeLocals.LocalSpacing).itemGap

                val avatarColor =
                    AvatarSize(
                        avatarDimension,
                        avatarSpacing,
                        avatarSource,
                    )
                composerImpl.q(false)

                // The source depends on whether StringsKt.I returns false for each non-null
                // string. If imageUrl passes, the result is always AvatarImageSource(imageUrl),
                // whatever displayName holds. If only displayName passes, the result is
                // AvatarInitialSource built from it. If both are null or both fail the test, the
                // result is AvatarNoneSource.
                val displayName = capturedA as String?
                val imageUrl = capturedB as String?
                val startColor: AvatarSource =
                    if (displayName != null && !StringsKt.I(displayName) || imageUrl != null && !StringsKt.I(imageUrl)) {
                        if (imageUrl != null && !StringsKt.I(imageUrl)) {
                            if (displayName != null && !StringsKt.I(displayName)) {
                                AvatarImageSource(imageUrl)
                            } else {
                                AvatarImageSource(imageUrl)
                            }
                        } else {
                            AvatarInitialSource(
                                displayName ?: ""
                            )
                        }
                    } else {
                        AvatarNoneSource
                    }

                // capturedC is passed to Avatar as a Function0 without any caching, and both
                // trailing int arguments are 0.
                AvatarComposables.Avatar(modifier, avatarColor, startColor, capturedC as Function0<Unit>, composer, 0, 0)
                Unit
            }
            2 -> {
                val params = scope as DetailsContentParams
                val composer = composerInput as j_2
                var changed = (changedInput as Number).toInt()
                if (changed and 6 == 0) {
                    // This branch folds params into changed with the same 4-or-2 rule as case 0,
                    // and its skip test uses the same mask 19 against 18.
                    changed = changed or if ((composer as n_2).f(params)) 4 else 2
                }
                if (changed and 19 == 18 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                // capturedB must be a nestedscroll a_2; nestedscroll.c_2.a combines it with a
                // full-width base. params.modifier is then chained onto that result with L, so the
                // caller's modifier and the scroll connection end up on one modifier.
                val NestedScrollConnection =
                    androidx.compose.ui.input.nestedscroll.c_2.a(
                        F0_2.f(androidx.compose.ui.n_2.a, 1.0f),
                        capturedB as androidx.compose.ui.input.nestedscroll.a_2,
                        null,
                    )
                val finalModifier =
                    NestedScrollConnection.L(params.modifier)
                val composerImpl = composer as n_2
                // Unlike the other cached callbacks in this class, the ListingDetailsLambda is
                // created only when O() returns i_2.a. No change check is made, so the instance
                // built from the first capturedC is reused on later passes even if capturedC
                // differs.
                composerImpl.Y(-195486941)
                var remembered = composerImpl.O()
                if (remembered === i_2.a) {
                    remembered = ListingDetailsLambda(capturedC as c0_2<*>, 3)
                    composerImpl.i0(remembered)
                }
                // After the group closes, capturedA is invoked with s.a, params, the chained
                // modifier and the cached callback. Its last argument is changed shl 3 and 0x70 or
                // 0xc00: changed 4 shifts to 32, masks to 0x20 and becomes 0xc20.
                composerImpl.q(false)
                (capturedA as androidx.compose.runtime.internal.a_2).invoke(
                    s.a,
                    params,
                    finalModifier,
                    remembered as Function1<Any?, Unit>,
                    composerImpl,
                    changed shl 3 and 0x70 or 0xc00
                )
                Unit
            }
            3 -> {
                val paddingValues = scope as r0_2
                val composer = composerInput as j_2
                var changed = (changedInput as Number).toInt()
                if (changed and 6 == 0) {
                    // paddingValues is folded into changed by the same 4-or-2 rule, then tested
                    // with mask 19 against 18.
                    changed = changed or if ((composer as n_2).f(paddingValues)) 4 else 2
                }
                if (changed and 19 == 18 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                // The padding from the scope is applied to capturedA's modifier through b_2.v. The
                // lazy list below uses the result, so capturedA must be a ui n_2.
                val listModifier =
                    b_2.v(capturedA as androidx.compose.ui.n_2, paddingValues)
                val composerImpl = composer as n_2
                composerImpl.Y(-2022712653)
                val flagsState = capturedB as c0_2<*>
                // Kotlin's or on Booleans evaluates both sides, so f(flagsState) and h(controller)
                // are both called on every pass. FeatureFlagsLambda is rebuilt when either returns
                // true or when O() returns i_2.a.
                val changedState = composerImpl.f(flagsState)
                val controller = capturedC as FeatureFlagsController
                val changedAny = changedState or composerImpl.h(controller)
                var remembered = composerImpl.O()
                if (changedAny || remembered === i_2.a) {
                    remembered = FeatureFlagsLambda(flagsState, controller)
                    composerImpl.i0(remembered)
                }
                composerImpl.q(false)
                // Only listModifier and the cached content lambda are supplied. All other slots
                // are null or false, and the last two ints are fixed.
                androidx.compose.foundation.lazy.a_2.a(
                    listModifier,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    remembered as Function1<Any?, Unit>,
                    composerImpl,
                    0,
                    254
                )
                Unit
            }
            4 -> {
                val rowScope = scope as A0_2
                val composer = composerInput as j_2
                val changed = (changedInput as Number).toInt()
                if (changed and 17 == 16 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                // When the home state does not report usesDonations, this row emits nothing. The
                // donate label shows only when that flag is true.
                if (!((capturedC as c0_2<*>).value as HomeUiState).usesDonations) {
                    return Unit
                }
                // The label is read before the group opens. ButtonClickAction(handler, state, 0)
                // is cached and rebuilt when h(handler) or f(state) returns true; both checks
                // always run because of or.
                val label = com.google.firebase.b_2.X(composer, R.string.profile_donate)
                val composerImpl = composer as n_2
                composerImpl.Y(1532244548)
                val handler = capturedA as ActionHandler
                val changedHandler = composerImpl.h(handler)
                val state = capturedB as c0_2<*>
                val changedAny = changedHandler or composerImpl.f(state)
                var remembered = composerImpl.O()
                if (changedAny || remembered === i_2.a) {
                    remembered = ButtonClickAction(handler, state, 0)
                    composerImpl.i0(remembered)
                }
                composerImpl.q(false)
                // The cached Function0 is attached to the label's modifier through foundation.f.l,
                // with false and null in the leading slots. The label therefore carries the
                // callback itself, and no separate button is emitted.
                val modifier =
                    androidx.compose.foundation.f.l(
                        androidx.compose.ui.n_2.a,
                        false,
                        null,
                        remembered as Function0<Unit>,
                        7,
                    )
                // The style comes from title.link and the color from text.defaultColor. Both are
                // read from theme locals on each pass, so theme changes reach this label without
                // any cached state.
                val color = composerImpl.k(ThemeLocals.LocalTypography).title.link
                q3_2.b(
                    label,
                    modifier,
                    composerImpl.k(ThemeLocals.LocalColors).text.defaultColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.h_2(3),
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    color,
                    composerImpl,
                    0,
                    3120,
                    54776,
                )
                Unit
            }
            5 -> {
                val visibilityScope = scope as androidx.compose.animation.n_2
                val composer = composerInput as j_2
                (changedInput as Number).toInt()
                val modifier =
                    F0_2.f(androidx.compose.ui.n_2.a, 1.0f)
                val composerImpl = composer as n_2
                // MultiLambda(helper, 17, holder, context) is rebuilt when any of the three inputs
                // reports a change: helper and context are checked with h, and holder with f.
                // capturedB must be a Q0_2 and capturedC an android Context.
                composerImpl.Y(1389786118)
                val helper = capturedA as ActionHandler
                val changedHelper = composerImpl.h(helper)
                val holder = capturedB as Q0_2
                val changedHolder = changedHelper or composerImpl.f(holder)
                val context = capturedC as Context
                val changedAny = changedHolder or composerImpl.h(context)
                var remembered = composerImpl.O()
                if (changedAny || remembered === i_2.a) {
                    remembered = MultiLambda(
                        helper,
                        17,
                        holder,
                        context,
                    )
                    composerImpl.i0(remembered)
                }
                composerImpl.q(false)
                // ChatDisclaimer gets a full-width modifier, the cached lambda as its Function1,
                // and the fixed int 6.
                ChatDisclaimerKt.ChatDisclaimer(
                    modifier,
                    remembered as Function1<Any?, Unit>,
                    composerImpl,
                    6,
                )
                Unit
            }
            6 -> {
                val rowScope = scope as A0_2
                val composer = composerInput as j_2
                var changed = (changedInput as Number).toInt()
                if (changed and 6 == 0) {
                    // rowScope is folded into changed with the same 4-or-2 rule before the
                    // 19-against-18 skip test.
                    changed = changed or if ((composer as n_2).f(rowScope)) 4 else 2
                }
                if (changed and 19 == 18 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                val composerImpl = composer as n_2
                val state = capturedA as TitleBarState
                val base = androidx.compose.ui.n_2.a

                // The title text is emitted only when titleEnabled is true and capturedC's value
                // is true. Otherwise the second group emits b_2.e with the same rowScope.a(base,
                // 1.0f) modifier, so the row slot is filled either way. Each path opens its own Y
                // key and closes it with q(false) before returning.
                if (state.titleEnabled && ((capturedC as c0_2<*>).value as Boolean)) {
                    val mutableState = capturedC as c0_2<*>
                    composerImpl.Y(-588351556)
                    // The weighted modifier gets the string "title" attached through k0_2.s.
                    val modifier =
                        k0_2.s(rowScope.a(base, 1.0f), "title")
                    val string =
                        if (!(mutableState.value as Boolean)) {
                            ""
                        } else {
                            (capturedB as String?) ?: ""
                        }
                    // A null capturedB is shown as an empty string. The style is body.emphasized
                    // and the color is text.defaultColor.
                    q3_2.b(
                        string,
                        modifier,
                        composerImpl.k(ThemeLocals.LocalColors).text.defaultColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        composerImpl.k(ThemeLocals.LocalTypography).body.emphasized,
                        composerImpl,
                        0,
                        3120,
                        55288,
                    )
                    composerImpl.q(false)
                    return Unit
                }

                composerImpl.Y(-587867739)
                b_2.e(composerImpl, rowScope.a(base, 1.0f))
                composerImpl.q(false)
                Unit
            }
            7 -> {
                val columnScope = scope as x_2
                val composer = composerInput as j_2
                val changed = (changedInput as Number).toInt()
                if (changed and 17 == 16 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                val composerImpl = composer as n_2
                // A u_2.g element is emitted first, using the theme's dividerThickness and
                // border.divider color, so it sits above the list.
                u_2.g(
                    null,
                    composerImpl.k(ThemeLocals.LocalSpacing).dividerThickness,
                    composerImpl.k(ThemeLocals.LocalColors).border.divider,
                    composer,
                    0,
                    1,
                )
                // LambdaDispatcher(listState, 14) is rebuilt only when h(listState) returns true
                // or when O() returns i_2.a; capturedC must be a SortableListState.
                composerImpl.Y(293277247)
                val listState = capturedC as SortableListState
                val changedState = composerImpl.h(listState)
                var remembered = composerImpl.O()
                if (changedState || remembered === i_2.a) {
                    remembered = LambdaDispatcher(
                        listState,
                        14
                    )
                    composerImpl.i0(remembered)
                }
                composerImpl.q(false)
                // capturedA is passed as the list's q_2 modifier and capturedB as its p_2
                // argument. Both are taken as given on each pass, not cached.
                androidx.compose.foundation.lazy.a_2.a(
                    capturedA as q_2,
                    capturedB as p_2,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    remembered as Function1<Any?, Unit>,
                    composerImpl,
                    0,
                    252,
                )
                Unit
            }
            8 -> {
                val columnScope = scope as x_2
                val composer = composerInput as j_2
                val changed = (changedInput as Number).toInt()
                if (changed and 17 == 16 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                val modifier =
                    ComposableComponentsKt.composedModifier(
                        androidx.compose.ui.n_2.a
                    )
                // Both labels come from string resources. The first is read before the group
                // opens.
                val label1 =
                    com.google.firebase.b_2.X(composer, R.string.continue_as_guest)
                val composerImpl = composer as n_2
                composerImpl.Y(19604789)
                // ShortsActionRunner(6, dialogState, context) is cached and rebuilt when
                // f(dialogState) or h(context) returns true. capturedA must be a c0_2 state and
                // capturedB a Context.
                val dialogState = capturedA as c0_2<*>
                val changedState = composerImpl.f(dialogState)
                val context = capturedB as Context
                val changedAny = changedState or composerImpl.h(context)
                var remembered = composerImpl.O()
                if (changedAny || remembered === i_2.a) {
                    remembered = ShortsActionRunner(
                        6,
                        dialogState,
                        context,
                    )
                    composerImpl.i0(remembered)
                }
                val guestAction = remembered as Function0<Unit>
                composerImpl.q(false)
                // The first textButton keeps the default style (null) and runs the cached
                // guestAction.
                FrontrowButtonKt.textButton(
                    modifier,
                    label1,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    guestAction,
                    null,
                    null,
                    composerImpl,
                    0,
                    1788,
                )
                // The element between the two buttons takes its size from itemGap through F0_2.q.
                b_2.e(
                    composerImpl,
                    F0_2.q(
                        androidx.compose.ui.n_2.a,
                        composerImpl.k(ThemeLocals.LocalSpacing).itemGap,
                    ),
                )
                val modifier2 =
                    ComposableComponentsKt.composedModifier(
                        androidx.compose.ui.n_2.a
                    )
                val label2 =
                    com.google.firebase.b_2.X(composerImpl, R.string.continue_as_guest_detailed)
                // The second button uses AlternateButtonStyle and calls capturedC directly.
                // Because that callback is not cached, a new capturedC takes effect on the very
                // next pass.
                FrontrowButtonKt.textButton(
                    modifier2,
                    label2,
                    AlternateButtonStyle,
                    null,
                    null,
                    null,
                    false,
                    false,
                    capturedC as Function0<Unit>,
                    null,
                    null,
                    composerImpl,
                    0,
                    1784,
                )
                Unit
            }
            9 -> {
                val itemScope = scope as androidx.compose.foundation.lazy.b_2
                val composer = composerInput as j_2
                val changed = (changedInput as Number).toInt()
                if (changed and 17 == 16 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                val label =
                    com.google.firebase.b_2.X(
                        composer,
                        R.string.subscription_options_title,
                    )
                val modifier =
                    ComposableComponentsKt.composedModifier(
                        androidx.compose.ui.n_2.a
                    )
                val composerImpl = composer as n_2
                // The section title uses title.section with text.defaultColor; the slots after the
                // alignment value h_2(3) stay at 0 or false.
                q3_2.b(
                    label,
                    modifier,
                    composerImpl.k(ThemeLocals.LocalColors).text.defaultColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.h_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composerImpl.k(ThemeLocals.LocalTypography).title.section,
                    composer,
                    0,
                    0,
                    65016,
                )
                // sectionGap separates the title from the period selector, and screenPadding ends
                // the item after it.
                b_2.e(
                    composer,
                    F0_2.q(
                        androidx.compose.ui.n_2.a, composerImpl.k(ThemeLocals.LocalSpacing).sectionGap
                    ),
                )
                val selectorModifier =
                    F0_2.f(androidx.compose.ui.n_2.a, 1.0f)
                // The selected period is read from capturedC's state value on each pass. The
                // offered periods are always MONTHLY followed by YEARLY, rebuilt with A_2.j each
                // time.
                val paymentPeriod =
                    (capturedC as c0_2<*>).value as PaymentPeriod
                val period =
                    A_2.j(
                        arrayOf(
                            PaymentPeriod.MONTHLY,
                            PaymentPeriod.YEARLY,
                        )
                    )
                // PeriodSelectionLambda(29, helper, holder) is rebuilt when h returns true for
                // helper or for holder. capturedA must be an ActionHandler and capturedB a
                // PurchaseOptionsState.
                composerImpl.Y(-2009290677)
                val helper = capturedA as ActionHandler
                val changedHelper = composerImpl.h(helper)
                val holder = capturedB as PurchaseOptionsState
                val changedAny = changedHelper or composerImpl.h(holder)
                var remembered = composerImpl.O()
                if (changedAny || remembered === i_2.a) {
                    remembered = PeriodSelectionLambda(
                        29,
                        helper,
                        holder,
                    )
                    composerImpl.i0(remembered)
                }
                composerImpl.q(false)
                // PeriodSelector gets the full-width modifier, the current period, the two-element
                // list and the cached Function1. Its color and optional slots are left at 0L or
                // null, with the fixed int 390.
                AuthenticationModalKt.PeriodSelector(
                    selectorModifier,
                    paymentPeriod,
                    period,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    remembered as Function1<Any?, Unit>,
                    composer,
                    390,
                )
                b_2.e(
                    composer,
                    F0_2.q(
                        androidx.compose.ui.n_2.a, composerImpl.k(ThemeLocals.LocalSpacing).screenPadding
                    ),
                )
                Unit
            }
            10 -> {
                val columnScope = scope as x_2
                val composer = composerInput as j_2
                val changed = (changedInput as Number).toInt()
                if (changed and 17 == 16 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                // The message modifier is full width, passes through composedModifier, and then
                // through b_2.A, where screenPadding is the only value that is not 0.0f. The local
                // name locale holds this modifier.
                val modifier =
                    ComposableComponentsKt.composedModifier(
                        F0_2.f(androidx.compose.ui.n_2.a, 1.0f)
                    )
                val modifier2 = composer as n_2
                val locale =
                    b_2.A(
                        modifier,
                        0.0f,
                        0.0f,
                        0.0f,
                        modifier2.k(ThemeLocals.LocalSpacing).screenPadding,
                        7,
                    )
                // canSubscribe is read once and drives both the message resource and the flag
                // passed to a_2.o. Within one pass, the text and the list below therefore always
                // agree.
                val canSubscribe =
                    (capturedA as SubscriptionViewModel).canSubscribe
                val message =
                    com.google.firebase.b_2.X(
                        composer,
                        if (canSubscribe)
                            R.string.subscription_message_available
                        else
                            R.string.subscription_message_not_available,
                    )
                val messageStyle = modifier2.k(ThemeLocals.LocalTypography).body.regular
                q3_2.b(
                    message,
                    locale,
                    modifier2.k(ThemeLocals.LocalColors).text.defaultColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    androidx.compose.ui.text.style.h_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    messageStyle,
                    composer,
                    0,
                    0,
                    65016,
                )
                // A u_2.g element using dividerThickness and the neutral.variant.line color sits
                // between the message and the list.
                u_2.g(
                    null,
                    modifier2.k(ThemeLocals.LocalSpacing).dividerThickness,
                    modifier2.k(ThemeLocals.LocalColors).neutral.variant.line,
                    composer,
                    0,
                    1,
                )
                // capturedB must be a q_2 modifier, and capturedC's state value must be a List,
                // which is passed unchanged.
                kotlin.reflect.full.a_2.o(
                    capturedB as q_2,
                    (capturedC as c0_2<*>).value as List<*>,
                    canSubscribe,
                    composer,
                    0,
                )
                Unit
            }
            else -> {
                // Any caseId outside 0 to 10, including negatives, reaches this branch. capturedA
                // must be a Membership, capturedB a Function2<j_2, Int, Unit> and capturedC a
                // PaymentPeriod.
                val columnScope = scope as x_2
                val composer = composerInput as j_2
                val changed = (changedInput as Number).toInt()
                if (changed and 17 == 16 && (composer as n_2).C()) {
                    (composer as n_2).S()
                    return Unit
                }
                val base = androidx.compose.ui.n_2.a
                // Spacing, colors and typography in this branch are read through
                // androidx.work.t.C, t.y and t.D with the composer, not through ThemeLocals as in
                // the other cases.
                val modifier =
                    b_2.w(
                        base,
                        androidx.work.t.C(composer).sectionGap,
                    )
                // h is the value v_2.a returns for l_2.c and ui.b_2.y. It is written into the
                // outer node under key g.g below.
                val h =
                    v_2.a(
                        l_2.c,
                        androidx.compose.ui.b_2.y,
                        composer,
                        0,
                    )
                val modifier2 = composer as n_2
                // P is read before c0() so that it can be compared with O() after the node is
                // started. currentMeasurePolicy from m() and the composed modifier are also taken
                // beforehand.
                val mPendingModifications =
                    modifier2.P
                val currentMeasurePolicy = modifier2.m()
                val composedModifier =
                    androidx.compose.ui.a_2.c(
                        composer,
                        modifier,
                    )
                val printableAddress =
                    g.b
                // Outer column node
                modifier2.c0()
                // Exactly one of l(g.b) and l0() runs after c0(), depending on the O property, and
                // it runs before any value is written into the node.
                if (modifier2.O) {
                    modifier2.l(printableAddress)
                } else {
                    modifier2.l0()
                }
                // Values are written with c_2.f0 in a fixed order: h under g.g, the m() result
                // under g.f, then the combine check, then the composed modifier under g.d. The
                // inner node repeats the same order.
                androidx.compose.runtime.c_2.f0(
                    composer,
                    h,
                    g.g,
                )
                androidx.compose.runtime.c_2.f0(
                    composer,
                    currentMeasurePolicy,
                    g.f,
                )
                val block =
                    g.j
                // modifier2.O, the property, and modifier2.O(), the method, are different members.
                // HashCombiner.combine with g.j runs when the property is true or when O() no
                // longer equals the P value read before c0().
                if (modifier2.O ||
                    modifier2.O() != mPendingModifications
                ) {
                    HashCombiner.combine(
                        mPendingModifications,
                        modifier2,
                        mPendingModifications,
                        block,
                    )
                }
                androidx.compose.runtime.c_2.f0(
                    composer,
                    composedModifier,
                    g.d,
                )
                val modifier3 =
                    F0_2.f(base, 1.0f)
                val opClass =
                    androidx.compose.ui.b_2.w
                // The inner node's measurePolicy comes from y0_2.b with l_2.g and ui.b_2.w, and
                // its own P and m() values are read before its c0().
                val measurePolicy =
                    y0_2.b(
                        l_2.g,
                        opClass,
                        composer,
                        54,
                    )
                val mReorderCurrent =
                    modifier2.P
                val currentMeasurePolicy2 =
                    modifier2.m()
                val composedModifier2 =
                    androidx.compose.ui.a_2.c(
                        composer,
                        modifier3,
                    )
                // Inner row node
                modifier2.c0()
                // This is the same start step as in the outer node. Two nodes are open after it,
                // so two q(true) calls follow further down, one for each.
                if (modifier2.O) {
                    modifier2.l(printableAddress)
                } else {
                    modifier2.l0()
                }
                androidx.compose.runtime.c_2.f0(
                    composer,
                    measurePolicy,
                    g.g,
                )
                androidx.compose.runtime.c_2.f0(
                    composer,
                    currentMeasurePolicy2,
                    g.f,
                )
                val block2 =
                    g.j
                if (modifier2.O ||
                    modifier2.O() != mReorderCurrent
                ) {
                    HashCombiner.combine(
                        mReorderCurrent,
                        modifier2,
                        mReorderCurrent,
                        block2,
                    )
                }
                androidx.compose.runtime.c_2.f0(
                    composer,
                    composedModifier2,
                    g.d,
                )
                if (1.0f > 0.0) {
                    // The plan name gets a LayoutWeightElement with weight 1.0f and fill true, so
                    // it takes the room the inner row has left after the elements that follow it.
                    val element = LayoutWeightElement(
                        if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE,
                        true,
                    )
                    val membership = capturedA as Membership
                    // planName() supplies the text, using the emphasized body style and
                    // text.defaultColor.
                    val planName = membership.planName()
                    val bodyAttributes =
                        androidx.work.t.y(composer).text
                    val bodyTextStyle =
                        androidx.work.t.D(composer).body.emphasized
                    q3_2.b(
                        planName,
                        element,
                        bodyAttributes.defaultColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        bodyTextStyle,
                        composer,
                        0,
                        3120,
                        55288,
                    )
                    b_2.e(
                        composer,
                        F0_2.q(
                            base,
                            androidx.work.t.C(composer).screenPadding,
                        ),
                    )
                    val membershipDetailModifier =
                        F0_2.x(
                            base,
                            null,
                            3,
                        )
                    // The price text is produced by DeferredValueFactory.priceText from the whole
                    // membership, within the current composer.
                    val paymentMethodContent =
                        DeferredValueFactory.priceText(
                            membership,
                            composer,
                        )
                    val showDisclaimer =
                        membership.showsDisclaimer()
                    // showMembershipDetail is true only for an ActivePlan whose isCancelled is
                    // true; any other plan type passes false. Details also receives capturedC as
                    // the period and showsDisclaimer().
                    val showMembershipDetail =
                        membership is ActivePlan && membership.isCancelled
                    AgeVerificationDialog.Details(
                        membershipDetailModifier,
                        paymentMethodContent,
                        capturedC as PaymentPeriod,
                        showMembershipDetail,
                        showDisclaimer,
                        composer,
                        6,
                    )
                    // This q(true) closes the inner node, so everything after it is placed in the
                    // outer node.
                    modifier2.q(true)
                    // An ActivePlan shows a renewal line only when renewalDate is non-null.
                    // InactivePlan and MembershipPlan show the item list instead. Any other
                    // Membership throws the value returned by h_2.p. An ActivePlan is matched here
                    // first, even if it also belongs to a later type.
                    if (membership is ActivePlan) {
                        modifier2.Y(-1680780554)
                        val renewalDate = membership.renewalDate
                        if (renewalDate != null) {
                            val modifier3 =
                                F0_2.q(
                                    base,
                                    androidx.work.t.C(composer).captionGap,
                                )
                            b_2.e(composer, modifier3)
                            // A cancelled plan uses subscription_detail_expiring; any other active
                            // plan uses subscription_detail_date.
                            val renewalText =
                                if (membership.isCancelled) {
                                    R.string.subscription_detail_expiring
                                } else {
                                    R.string.subscription_detail_date
                                }
                            // The resource string serves as the format pattern, with renewalDate
                            // as its only argument, and is formatted in Locale.getDefault().
                            val text =
                                String.format(
                                    Locale.getDefault(),
                                    com.google.firebase.b_2.X(composer, renewalText),
                                    renewalDate,
                                )
                            val bodyStyle =
                                androidx.work.t.D(composer).body.small
                            // The renewal line has no modifier, uses body.small in
                            // text.secondaryColor, and is emitted after a captionGap-sized
                            // element.
                            q3_2.b(
                                text,
                                null,
                                androidx.work.t.y(composer).text.secondaryColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                bodyStyle,
                                composer,
                                0,
                                0,
                                65530,
                            )
                        }
                        modifier2.q(false)
                    } else if (
                        membership is InactivePlan ||
                        membership is MembershipPlan
                    ) {
                        modifier2.Y(-1679802721)
                        b_2.e(
                            composer,
                            F0_2.q(
                                base,
                                androidx.work.t.C(composer).screenPadding,
                            ),
                        )
                        // ItemList gets a full-width modifier, membership.items(),
                        // MembershipSingletons.itemContent and the fixed ints 390 and 8.
                        // screenPadding comes before it and cardBottomGap after it.
                        DialogContent.ItemList(
                            F0_2.f(
                                base,
                                1.0f,
                            ),
                            membership.items(),
                            MembershipSingletons.itemContent,
                            null,
                            composer,
                            390,
                            8,
                        )
                        b_2.e(
                            composer,
                            F0_2.q(
                                base,
                                androidx.work.t.C(composer).cardBottomGap,
                            ),
                        )
                        modifier2.q(false)
                    } else {
                        throw androidx.compose.ui.input.pointer.h_2.p(-469862368, modifier2, false)
                    }
                    // capturedB runs last, inside the outer node and after the plan-specific part,
                    // with the composer and 0. The q(true) after it closes the outer node.
                    val action =
                        capturedB as Function2<j_2, Int, Unit>
                    action.invoke(composer, 0)
                    modifier2.q(true)
                } else {
                    throw IllegalArgumentException(
                        U1_2.o(
                            "invalid weight ",
                            1.0f,
                            "; must be greater than zero",
                        ).toString()
                    )
                }
                Unit
            }
        }
    }
}
