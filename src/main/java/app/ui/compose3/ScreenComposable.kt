/*
 * Serves as composable content for several screens from one Function2 class: each instance stores
 * an integer kind plus five untyped slots, and invoke casts the slots back to the types that kind
 * expects before rendering. Typed constructors fix the kind and the slot layout for kinds 2, 4, 6,
 * 7 and 9, while two generic constructors take the kind from the caller. Each branch of invoke
 * first tests the changed flags. Then, where the screen needs one, it resolves a view model
 * through ComposeSupport.resolveViewModel, builds or reuses callbacks through the composer's O and
 * i0 calls, and calls a render function. A slot holding the wrong type for its kind fails with
 * ClassCastException at the cast in invoke, not at construction.
 */
package app.ui.compose3

import analytics.AnalyticsTracker
import android.content.Context
import android.net.Uri
import androidx.compose.animation.Y_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.material3.H0_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.T_2
import androidx.compose.runtime.U0_2
import androidx.compose.runtime.c0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.F_2
import auth.AuthScreen
import callbacks.PairedCallback
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.components.designsystem.button.Buttons
import cc.frontrow.creator.components.designsystem.button.ButtonVariant
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.navigation.DeferredStringPair
import cc.frontrow.creator.navigation.NavigationActionCallback
import cc.frontrow.creator.navigation.NavigationCallback
import cc.frontrow.creator.navigation.NavigationState
import cc.frontrow.creator.ui.activity.ActivityScreenComposable
import cc.frontrow.creator.ui.activity.ActivityScreenViewModel
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.main.GuestAuthAction
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import cc.frontrow.creator.ui.player.shorts.ShortsActionRunner
import cc.frontrow.creator.ui.player.shorts.SingleShortComposable
import cc.frontrow.creator.ui.player.shorts.SingleShortViewModel
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanScreen
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsScreen
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsViewModel
import extras.ExtrasBundle
import app.membership.ActivePlan
import app.membership.Membership
import app.player.VideoPlayerViewModel
import playerstate.PlayerUiState
import playerview.PlayerSurface
import purchases.PurchaseNavigator
import shared.ParameterLambda
import shared.StateSetterLambda
import shared.UriViewModel
import style.MessageStyle
import support.ComposeSupport
import theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import app.video.Trickplay
import viewmodelsupport.ExtrasSupport

/**
 * Composable content for several screens; [kind] selects what [invoke] renders
 * and how the five captured values are read.
 */
class ScreenComposable : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch of invoke. Values 0 through 8 each have their own branch, and every other
     * value falls to the else branch, including the 9 set by the title, content type and navigator
     * constructor. The typed constructors set 2, 4, 6, 7 and 9; kinds 0, 1, 3, 5 and 8 are reached
     * only through the generic constructors that take kind as an argument.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a different value per kind, cast in invoke: a result callback for kind 0, a Uri for 1,
     * a NavigationState for 2, a Function1 for 3 and 8, the report handler for 4, an ExoPlayer for
     * 5, an F_2 for 6, the action text for 7 and a ContentType for the else branch. The other four
     * slots vary the same way, so a change to any constructor's slot assignment must be matched by
     * the cast for that kind.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fifth: Any?

    constructor(
        navController: F_2?,
        onBack: Function0<*>?,
        title: String?,
        contentType: ContentType?,
        alertState: AlertState?
    ) {
        // Stores the arguments in the slots the kind 6 branch reads: navController in first,
        // onBack in second, title in fourth, contentType in third and alertState in fifth.
        kind = 6
        first = navController
        second = onBack
        fourth = title
        third = contentType
        fifth = alertState
    }

    /**
     * Both arguments arrive untyped: composerArg is cast to j_2 and changedArg to Number, so any
     * other type throws ClassCastException. Every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            // Kind 0 resolves AuthViewModel without parameters, adapts the first slot and the
            // Context in third into remembered callbacks, and renders AuthScreen.
            0 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                // When the low two bits of changedArg equal 2 (for example 6 and 3 gives 2) and
                // C() returns true, only S() runs, and nothing is resolved or rendered. With 7 the
                // masked value is 3, so the body runs. The same test opens every branch below.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.Z(667488325)
                    val owner: ViewModelStoreOwner? = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                    // A null owner ends this branch with IllegalStateException before any view
                    // model lookup, because the lookup needs the owner's viewModelStore.
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: ExtrasBundle = ExtrasSupport.defaultExtras(owner, composerImpl)
                    // The value read through k(org.koin.compose.a_2.b) is passed as the scope
                    // argument of resolveViewModel, and it is read again on each pass through the
                    // body.
                    val scope = composerImpl.k(org.koin.compose.a_2.b) as org.koin.core.scope.a_2
                    composerImpl.Z(-1614864554)
                    // resolveViewModel receives the AuthViewModel class, the owner's
                    // viewModelStore, the extras and the scope, with null in the last position, so
                    // no parameter function is supplied.
                    val viewModel: ViewModel = ComposeSupport.resolveViewModel(
                        AuthViewModel::class,
                        owner.viewModelStore, null, extras, null, scope, null
                    )
                    composerImpl.q(false)
                    composerImpl.q(false)
                    val authViewModel = viewModel as AuthViewModel
                    composerImpl.Y(-157310381)
                    val onResult = first as Function1<*, *>
                    // A new CallbackAdapter is made only when f returns true for onResult or O
                    // returns the i_2.a marker. Otherwise the object stored by i0 on an earlier
                    // pass is reused, so AuthScreen gets the same instance while onResult is
                    // unchanged.
                    val resultChanged = composerImpl.f(onResult)
                    var remembered = composerImpl.O()
                    val empty: T_2 = androidx.compose.runtime.i_2.a
                    if (resultChanged || remembered === empty) {
                        remembered = CallbackAdapter(onResult, 3)
                        composerImpl.i0(remembered)
                    }
                    val onAction = remembered as Function0<*>
                    composerImpl.q(false)
                    composerImpl.Y(-157307115)
                    val context = third as Context
                    // Context is checked with h rather than f. Either a true result or the empty
                    // marker makes a new ContextCallback, which i0 stores and which becomes the
                    // link handler.
                    val contextChanged = composerImpl.h(context)
                    var rememberedLink = composerImpl.O()
                    if (contextChanged || rememberedLink === empty) {
                        rememberedLink = ContextCallback(context, 0)
                        composerImpl.i0(rememberedLink)
                    }
                    val onOpenLink = rememberedLink as Function1<*, *>
                    composerImpl.q(false)
                    val firstText = fourth as String
                    val secondText = fifth as String
                    // Arguments come from all five slots: first through the adapted callback,
                    // second as a Function0, third through the link callback, then fourth and
                    // fifth as the two strings, in that order.
                    AuthScreen.render(
                        null, authViewModel, onAction, second as Function0<*>, onOpenLink,
                        firstText, secondText, composerImpl, 0
                    )
                }
                return Unit
            }
            // Kind 1 resolves UriViewModel with parameters derived from the Uri in first,
            // remembers a back callback, and passes them to t.f.
            1 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.Y(1865711914)
                    val uri = first as Uri
                    // The parameter lambda is built before the view model lookup because it is the
                    // last argument of resolveViewModel. A Uri for which h returns true produces a
                    // new ParameterLambda.
                    val uriChanged = composerImpl.h(uri)
                    var remembered = composerImpl.O()
                    val empty: T_2 = androidx.compose.runtime.i_2.a
                    if (uriChanged || remembered === empty) {
                        remembered = ParameterLambda(uri, 13)
                        composerImpl.i0(remembered)
                    }
                    val parameters = remembered as Function0<*>
                    composerImpl.q(false)
                    composerImpl.Z(667488325)
                    val owner: ViewModelStoreOwner? = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: ExtrasBundle = ExtrasSupport.defaultExtras(owner, composerImpl)
                    val scope = composerImpl.k(org.koin.compose.a_2.b) as org.koin.core.scope.a_2
                    composerImpl.Z(-1614864554)
                    val viewModel: ViewModel = ComposeSupport.resolveViewModel(
                        UriViewModel::class, owner.viewModelStore, null, extras,
                        null, scope, parameters
                    )
                    composerImpl.q(false)
                    composerImpl.q(false)
                    val uriViewModel = viewModel as UriViewModel
                    composerImpl.Y(1865708215)
                    val navigationState = fourth as NavigationState
                    val stateChanged = composerImpl.f(navigationState)
                    val backStackEntry = fifth as androidx.navigation.m_2
                    // Kotlin's `or` on Booleans evaluates both sides, so h(backStackEntry) runs
                    // even when f(navigationState) already returned true. Both inputs are checked
                    // on every pass.
                    val anyChanged = stateChanged or composerImpl.h(backStackEntry)
                    var rememberedBack = composerImpl.O()
                    if (anyChanged || rememberedBack === empty) {
                        // NavigationCallback receives navigationState, backStackEntry and the
                        // number 15, and the result is passed to t.f as its Function0 argument.
                        rememberedBack = NavigationCallback(navigationState, backStackEntry, 15)
                        composerImpl.i0(rememberedBack)
                    }
                    val onBack = rememberedBack as Function0<*>
                    composerImpl.q(false)
                    // second and third are cast to Y_2 and androidx.compose.animation.f and passed
                    // through unchanged, together with onBack and the resolved UriViewModel.
                    androidx.work.t.f(
                        null, second as Y_2, third as androidx.compose.animation.f, onBack, uriViewModel, composerImpl,
                        0
                    )
                }
                return Unit
            }
            // Kind 2 resolves ChangePlanViewModel with the two strings in fourth and fifth as
            // parameters, remembers a back callback and an action callback, and renders
            // ChangePlanScreen.
            2 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val modifier: androidx.compose.ui.q_2 =
                        androidx.compose.foundation.layout.b_2.C(androidx.compose.ui.n_2.a)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.Y(-1616245837)
                    val planId = fourth as String
                    val planIdChanged = composerImpl.f(planId)
                    val planName = fifth as String
                    // Either string can trigger a rebuild. With the same planId and a different
                    // planName, f(planId) may return false while f(planName) returns true, so
                    // anyChanged is true and a new DeferredStringPair is made.
                    val anyChanged = planIdChanged or composerImpl.f(planName)
                    var remembered = composerImpl.O()
                    val empty: T_2 = androidx.compose.runtime.i_2.a
                    if (anyChanged || remembered === empty) {
                        remembered = DeferredStringPair(1, planId, planName)
                        composerImpl.i0(remembered)
                    }
                    val parameters = remembered as Function0<*>
                    composerImpl.q(false)
                    composerImpl.Z(667488325)
                    val owner: ViewModelStoreOwner? = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: ExtrasBundle = ExtrasSupport.defaultExtras(owner, composerImpl)
                    val scope = composerImpl.k(org.koin.compose.a_2.b) as org.koin.core.scope.a_2
                    composerImpl.Z(-1614864554)
                    val viewModel: ViewModel = ComposeSupport.resolveViewModel(
                        ChangePlanViewModel::class,
                        owner.viewModelStore, null, extras, null, scope, parameters
                    )
                    composerImpl.q(false)
                    composerImpl.q(false)
                    val changePlanViewModel = viewModel as ChangePlanViewModel
                    composerImpl.Y(-1616243097)
                    val navigationState = first as NavigationState
                    val stateChanged = composerImpl.f(navigationState)
                    val backStackEntry = second as androidx.navigation.m_2
                    val navChanged = stateChanged or composerImpl.h(backStackEntry)
                    var rememberedBack = composerImpl.O()
                    if (navChanged || rememberedBack === empty) {
                        // This is the same construction as kind 1 but with the number 21. The
                        // callback is rebuilt when either navigationState or backStackEntry is
                        // reported through f or h.
                        rememberedBack = NavigationCallback(navigationState, backStackEntry, 21)
                        composerImpl.i0(rememberedBack)
                    }
                    val onBack = rememberedBack as Function0<*>
                    composerImpl.q(false)
                    composerImpl.Y(-1616239296)
                    val alertState = third as AlertState
                    // The action callback depends on three inputs: alertState and backStackEntry
                    // are checked with h, and navigationState with f. Because they are joined with
                    // `or`, all three checks run on each pass.
                    val actionChanged =
                        composerImpl.h(alertState) or composerImpl.f(navigationState) or composerImpl.h(backStackEntry)
                    var rememberedAction = composerImpl.O()
                    if (actionChanged || rememberedAction === empty) {
                        rememberedAction = NavigationActionCallback(navigationState, backStackEntry, alertState, 0)
                        composerImpl.i0(rememberedAction)
                    }
                    val onAction = rememberedAction as Function1<*, *>
                    composerImpl.q(false)
                    // Besides the two callbacks, the AlertState from third is passed again, read
                    // from the slot rather than the local.
                    ChangePlanScreen.render(
                        modifier, changePlanViewModel, onBack, onAction,
                        false, third as AlertState, composerImpl, 262144, 16
                    )
                }
                return Unit
            }
            // Kind 3 resolves ActivityScreenViewModel without parameters, remembers a
            // GuestAuthAction, and renders ActivityScreenComposable.
            3 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.Z(667488325)
                    val owner: ViewModelStoreOwner? = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: ExtrasBundle = ExtrasSupport.defaultExtras(owner, composerImpl)
                    val scope = composerImpl.k(org.koin.compose.a_2.b) as org.koin.core.scope.a_2
                    composerImpl.Z(-1614864554)
                    val viewModel: ViewModel = ComposeSupport.resolveViewModel(
                        ActivityScreenViewModel::class,
                        owner.viewModelStore, null, extras, null, scope, null
                    )
                    composerImpl.q(false)
                    composerImpl.q(false)
                    val activityViewModel = viewModel as ActivityScreenViewModel
                    composerImpl.Y(1203396832)
                    val firstState = fourth as c0_2
                    val stateChanged = composerImpl.f(firstState)
                    val callback = first as Function1<*, *>
                    // Only fourth and first are checked before reuse. fifth is captured into
                    // GuestAuthAction but not checked, so a different fifth alone keeps the
                    // earlier callback.
                    val anyChanged = stateChanged or composerImpl.f(callback)
                    var remembered = composerImpl.O()
                    if (anyChanged || remembered === androidx.compose.runtime.i_2.a) {
                        remembered = GuestAuthAction(callback, firstState, fifth as c0_2, 1)
                        composerImpl.i0(remembered)
                    }
                    val onAction = remembered as Function0<*>
                    composerImpl.q(false)
                    // second and third are cast to H0_2 and r0_2 and passed straight through. The
                    // view model and the remembered action are the only values built in this
                    // branch.
                    ActivityScreenComposable.render(
                        null, activityViewModel, second as H0_2, third as r0_2, onAction, composerImpl, 0
                    )
                }
                return Unit
            }
            // Kind 4 builds no callbacks and resolves no view model. The SingleShortViewModel
            // arrives ready-made in third, and the composer is passed without the n_2 cast.
            4 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val modifier: androidx.compose.ui.q_2 = F0_2.d(androidx.compose.ui.n_2.a, 1.0f)
                    val onReportContent = first as Function1<*, *>
                    // The slot layout follows the kind 4 constructor: third is the view model,
                    // second onBack, first onReportContent, fourth onBlockUser and fifth
                    // onToggleSaved.
                    SingleShortComposable.render(
                        modifier,
                        third as SingleShortViewModel, second as Function0<*>, onReportContent,
                        fourth as Function1<*, *>, fifth as Function1<*, *>, composer, 6
                    )
                }
                return Unit
            }
            // Kind 5 renders PlayerSurface from the player state holder in fourth and the toggle
            // holder in fifth, then calls b_2.e with bottom spacing.
            5 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val base = androidx.compose.ui.n_2.a
                    val fillWidth: androidx.compose.ui.q_2 = F0_2.f(base, 1.0f)
                    val spacingLocal: U0_2 = ThemeLocals.localSpacing
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    // The horizontal padding is SpacingTokens.screenHorizontalPadding, read
                    // through k(localSpacing). The same local is read again below for
                    // bottomSpacing.
                    val padded: androidx.compose.ui.q_2 = androidx.compose.foundation.layout.b_2.y(
                        fillWidth, (composerImpl.k(spacingLocal) as SpacingTokens).screenHorizontalPadding,
                        0.0f, 2
                    )
                    val uiStateHolder: T0_2 = fourth as c0_2
                    val uiState = uiStateHolder.value as PlayerUiState
                    val toggledState = fifth as c0_2
                    // Kotlin binds && tighter than ||, so this is toggled OR (paused AND not
                    // loading). Toggled false, paused true, loading false gives true. Toggled
                    // false, paused true, loading true gives false. Toggled true gives true
                    // whatever the player state.
                    val isVisible = (toggledState.value as Boolean) ||
                        (uiStateHolder.value as PlayerUiState).isPaused &&
                        !(uiStateHolder.value as PlayerUiState).isLoading
                    composerImpl.Y(1202234430)
                    // No input is checked here. StateSetterLambda is made only when O returns the
                    // i_2.a marker, so the one built on the first pass is kept on later passes.
                    var remembered = composerImpl.O()
                    if (remembered === androidx.compose.runtime.i_2.a) {
                        remembered = StateSetterLambda(toggledState, 19)
                        composerImpl.i0(remembered)
                    }
                    val onVisibilityChange = remembered as Function1<*, *>
                    composerImpl.q(false)
                    // trickplay is read from the VideoPlayerViewModel in second on each pass. The
                    // ExoPlayer in first and the SpriteSheetCacheManager in third are passed as
                    // they are.
                    val trickplay: Trickplay = (second as VideoPlayerViewModel).trickplay
                    PlayerSurface.render(
                        padded, uiState, isVisible, first as ExoPlayer, onVisibilityChange, trickplay,
                        third as SpriteSheetCacheManager, composerImpl, 24576, 0
                    )
                    // After PlayerSurface, b_2.e is called with a modifier built from
                    // bottomSpacing.
                    androidx.compose.foundation.layout.b_2.e(
                        composerImpl,
                        androidx.compose.foundation.layout.b_2.y(
                            base, 0.0f, (composerImpl.k(spacingLocal) as SpacingTokens).bottomSpacing, 1
                        )
                    )
                }
                return Unit
            }
            // Kind 6 passes all five slots straight to b_2.f, cast back to the kind 6
            // constructor's parameter types, with 32768 as the last argument.
            6 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val title = fourth as String
                    com.google.firebase.b_2.f(
                        first as F_2, second as Function0<*>, title, third as ContentType,
                        fifth as AlertState, composer, 32768
                    )
                }
                return Unit
            }
            // Kind 7 builds a padded modifier and passes the four strings and the callback to
            // j_2.c.
            7 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val base = androidx.compose.ui.n_2.a
                    val spacingLocal: U0_2 = ThemeLocals.localSpacing
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    // The padding is SpacingTokens.contentPadding. The text color is the
                    // quarternary entry of ColorTokens.text, and the style is always
                    // MessageStyle.NEUTRAL.
                    val padded: androidx.compose.ui.q_2 = androidx.compose.foundation.layout.b_2.w(
                        base, (composerImpl.k(spacingLocal) as SpacingTokens).contentPadding
                    )
                    val textColors = (composerImpl.k(ThemeLocals.localColors) as ColorTokens).text
                    val style = MessageStyle.NEUTRAL
                    val secondaryActionText = third as String
                    val onAction = second as Function0<*>
                    // The argument order matches the kind 7 constructor: fourth is the title,
                    // fifth the subtitle, first the action text, third the secondary action text
                    // and second the callback.
                    org.joda.convert.j_2.c(
                        padded, fourth as String, fifth as String, first as String, secondaryActionText, onAction,
                        textColors.quarternary, style, composer, 0, 0
                    )
                }
                return Unit
            }
            // Kind 8 calls b_2.e with sectionSpacing, then renders a full-width button of
            // buttonHeight whose label depends on the plan in third.
            8 -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    val base = androidx.compose.ui.n_2.a
                    val spacingLocal: U0_2 = ThemeLocals.localSpacing
                    androidx.compose.foundation.layout.b_2.e(
                        composer,
                        F0_2.q(
                            base,
                            ((composer as androidx.compose.runtime.n_2).k(spacingLocal) as SpacingTokens).sectionSpacing
                        )
                    )
                    val fillWidth: androidx.compose.ui.q_2 = F0_2.f(base, 1.0f)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val sized: androidx.compose.ui.q_2 =
                        F0_2.h(fillWidth, (composerImpl.k(spacingLocal) as SpacingTokens).buttonHeight)
                    // inactive is true only when a plan is present and its isActive() returns
                    // false. With a null plan, or with a plan whose isActive() returns true, the
                    // label becomes the price and period text.
                    val activePlan: Membership? = third as ActivePlan?
                    val inactive = activePlan != null && !activePlan.isActive()
                    val membership = second as Membership
                    val selectedPeriod = fourth as PaymentPeriod
                    composerImpl.Y(-685556564)
                    composerImpl.Y(2024275534)
                    val label: String
                    // In the inactive branch, X supplies the label from its fixed id. Otherwise W
                    // formats its id with two arguments: the membership price label and the
                    // selected period label, both from ComposeSupport.
                    if (inactive) {
                        label = com.google.firebase.b_2.X(composerImpl, 2131951830)
                        composerImpl.q(false)
                        composerImpl.q(false)
                    } else {
                        composerImpl.q(false)
                        label = com.google.firebase.b_2.W(
                            2131952644,
                            arrayOf<Any?>(
                                ComposeSupport.priceLabel(membership, composerImpl),
                                ComposeSupport.periodLabel(selectedPeriod, composerImpl)
                            ),
                            composerImpl
                        )
                        composerImpl.q(false)
                    }
                    val variant = ButtonVariant.primary
                    val size = FrontrowButtonSize.Medium
                    composerImpl.Y(-1130143888)
                    val membershipChanged = composerImpl.h(membership)
                    val onSelect = first as Function1<*, *>
                    val selectChanged = membershipChanged or composerImpl.f(onSelect)
                    val tracker = fifth as AnalyticsTracker
                    // Any of membership, onSelect, tracker or activePlan can trigger a new
                    // PurchaseClickCallback. Since `or` evaluates every side, all four checks run
                    // on every pass.
                    val anyChanged = selectChanged or composerImpl.h(tracker) or composerImpl.h(activePlan)
                    var remembered = composerImpl.O()
                    if (anyChanged || remembered === androidx.compose.runtime.i_2.a) {
                        val clickCallback = PurchaseClickCallback(membership, onSelect, tracker, activePlan, 12)
                        composerImpl.i0(clickCallback)
                        remembered = clickCallback
                    }
                    val onClick = remembered as Function0<*>
                    composerImpl.q(false)
                    // Buttons.button receives the sized modifier, the chosen label, the primary
                    // variant and the Medium size. The remembered onClick is the only callback
                    // passed.
                    Buttons.button(
                        sized, label, variant, size, null, null, false,
                        false, onClick, null, null, composer, 3072, 1776
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.j_2
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).C()) {
                    composer.S()
                } else {
                    // The else branch serves kind 9 and any kind outside 0 to 8. Its slots follow
                    // the kind 9 constructor: fourth is the title, first the ContentType, third
                    // the PurchaseNavigator, fifth the back-stack entry and second onBack.
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.Y(-1926235483)
                    val title = fourth as String
                    val titleChanged = composerImpl.f(title)
                    val contentType = first as ContentType
                    val anyChanged = titleChanged or composerImpl.f(contentType)
                    var remembered = composerImpl.O()
                    val empty: T_2 = androidx.compose.runtime.i_2.a
                    if (anyChanged || remembered === empty) {
                        // ShortsActionRunner, built from 13, the title and the content type,
                        // becomes the parameter function for MembershipOptionsViewModel. It is
                        // rebuilt when f returns true for either input.
                        remembered = ShortsActionRunner(13, title, contentType)
                        composerImpl.i0(remembered)
                    }
                    val parameters = remembered as Function0<*>
                    composerImpl.q(false)
                    composerImpl.Z(667488325)
                    val owner: ViewModelStoreOwner? = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                    if (owner == null) {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                    val extras: ExtrasBundle = ExtrasSupport.defaultExtras(owner, composerImpl)
                    val scope = composerImpl.k(org.koin.compose.a_2.b) as org.koin.core.scope.a_2
                    composerImpl.Z(-1614864554)
                    val viewModel: ViewModel = ComposeSupport.resolveViewModel(
                        MembershipOptionsViewModel::class,
                        owner.viewModelStore, null, extras, null, scope, parameters
                    )
                    composerImpl.q(false)
                    composerImpl.q(false)
                    val optionsViewModel = viewModel as MembershipOptionsViewModel
                    composerImpl.Y(-1926245249)
                    val navigator = third as PurchaseNavigator
                    val navigatorChanged = composerImpl.f(navigator)
                    val backStackEntry = fifth as androidx.navigation.m_2
                    val navChanged = navigatorChanged or composerImpl.h(backStackEntry)
                    var rememberedSelect = composerImpl.O()
                    if (navChanged || rememberedSelect === empty) {
                        // PairedCallback is cast to a two-argument function and used as the option
                        // handler. It is rebuilt when the navigator or back-stack entry check
                        // returns true.
                        rememberedSelect = PairedCallback(14, navigator, backStackEntry)
                        composerImpl.i0(rememberedSelect)
                    }
                    val onOptionSelected = rememberedSelect as Function2<*, *, *>
                    composerImpl.q(false)
                    // second is passed as the Function0 after the option handler.
                    MembershipOptionsScreen.render(
                        null, optionsViewModel, onOptionSelected,
                        second as Function0<*>, composerImpl, 0
                    )
                }
                return Unit
            }
        }
    }

    constructor(
        viewModel: SingleShortViewModel?,
        onBack: Function0<*>?,
        onReportContent: Function1<*, *>?,
        onBlockUser: Function1<*, *>?,
        onToggleSaved: Function1<*, *>?
    ) {
        // This layout matches the casts in the kind 4 branch: third is the view model, second
        // onBack, first onReportContent, fourth onBlockUser and fifth onToggleSaved.
        kind = 4
        this.third = viewModel
        this.second = onBack
        first = onReportContent
        this.fourth = onBlockUser
        this.fifth = onToggleSaved
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        // In this generic form each argument lands in the slot of the same name, so the caller
        // must supply a kind whose branch casts match the values given.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(second: Any?, third: Any?, fourth: Any?, callback: Function1<*, *>?, fifth: Any?, kind: Int) {
        // This constructor differs from the previous one only in the type of its fourth parameter.
        // Kotlin picks it when that argument is statically a Function1, and stores that argument
        // in first, not fourth. Kinds 0, 3 and 8 read first as a Function1.
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        first = callback
        this.fifth = fifth
    }

    constructor(
        title: String?,
        contentType: ContentType?,
        navigator: PurchaseNavigator?,
        backStackEntry: androidx.navigation.m_2?,
        onBack: Function0<*>?
    ) {
        // Kind 9 has no branch of its own and is handled by else. The title goes to fourth,
        // contentType to first, navigator to third, backStackEntry to fifth and onBack to second.
        kind = 9
        this.fourth = title
        first = contentType
        this.third = navigator
        this.fifth = backStackEntry
        this.second = onBack
    }

    constructor(
        planId: String?,
        planName: String?,
        navigationState: NavigationState?,
        backStackEntry: androidx.navigation.m_2?,
        alertState: AlertState?
    ) {
        // The layout matches the kind 2 branch: planId in fourth, planName in fifth,
        // navigationState in first, backStackEntry in second and alertState in third.
        kind = 2
        this.fourth = planId
        this.fifth = planName
        first = navigationState
        this.second = backStackEntry
        this.third = alertState
    }

    constructor(
        title: String?,
        subtitle: String?,
        actionText: String?,
        secondaryActionText: String?,
        onAction: Function0<*>?
    ) {
        // The layout matches the kind 7 branch: title in fourth, subtitle in fifth, actionText in
        // first, secondaryActionText in third and onAction in second.
        kind = 7
        this.fourth = title
        this.fifth = subtitle
        first = actionText
        this.third = secondaryActionText
        this.second = onAction
    }
}
