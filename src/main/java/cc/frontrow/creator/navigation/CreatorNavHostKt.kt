/*
 * Builds the app's top-level navigation screen in Jetpack Compose and chooses which bottom sheet
 * to show for a destination. CreatorNavHost remembers NavActions, the sheet state, a saveable
 * bottomSheetDestination, a one-time NavigationData snapshot and a derived HostUiState. It then
 * starts several keyed effects and lays out the nav host content, an animated overlay, the
 * snackbar host and BottomSheetHost in one box. showBottomSheetContent dispatches on the
 * BottomSheetDestination subtype and, for AuthenticationDestination, calls
 * showAuthenticationBottomSheet, which picks a guest or full auth sheet from NavigationData. The
 * D_2 extensions register routes through one navigation compose call with preset transition
 * lambdas.
 */
package cc.frontrow.creator.navigation

import android.app.Activity
import android.content.Context

import androidx.compose.animation.core.t0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.material3.B1_2
import androidx.compose.material3.E2_2
import androidx.compose.runtime.T0_2
import androidx.compose.ui.platform.LocalContext

import authsheet.AuthenticationSheetRestart
import callbacks.CreatorNavHostRestart
import callbacks.EventLambda
import callbacks.StateLambda
import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction
import cc.frontrow.creator.components.designsystem.alert.AlertLambda
import cc.frontrow.creator.components.designsystem.alert.SnackBar
import cc.frontrow.creator.components.designsystem.alert.SnackBarState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.impl.SocialAuthRepositoryImpl
import cc.frontrow.creator.domain.paging.SharedLambda
import cc.frontrow.creator.managers.menu.admin.AdminMenuLambda
import cc.frontrow.creator.tools.NavControllerObserver
import cc.frontrow.creator.ui.authentication.bottomsheets.AuthenticationSheets
import cc.frontrow.creator.ui.common.bottomsheet.CommonSheets
import cc.frontrow.creator.ui.common.iam.InAppMessaging
import cc.frontrow.creator.ui.settings.purchases.screens.options.PurchaseOptions
import cc.frontrow.creator.ui.tvlogin.TvLoginSheets
import common.CommonHelpers
import extsheet.ExternalSheets
import messaging.InAppMessage
import navhost.NavHostContent
import outlined.ComposeOutlines
import savers.LambdaSaver
import sheetcallbacks.NavigationSheetLambda
import sheetcallbacks.SheetLambda
import sheetcontent.BottomSheetContentRestart
import statesaver.RestoreLambda
import statesaver.SaveLambda
import units.SizeValue

import java.net.URL

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.K0_2
import kotlinx.coroutines.flow.R0_2

/**
 * Each remembered value below is read back from the composer and rebuilt only when its keys report
 * a change or the stored value is identical to empty. The order of these blocks therefore has to
 * stay the same on every composition, or values would be read from the wrong slot.
 */
fun CreatorNavHost(
    modifier: androidx.compose.ui.n_2,
    navController: androidx.navigation.F_2,
    viewModel: NavigationViewModel,
    customDeeplinkRequestFlow: K0_2,
    onEvent: (Any?) -> Unit,
    onRetry: () -> Unit,
    composer: androidx.compose.runtime.j_2?,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(1146688435)
    // Each parameter sets one of two bits. For example, if every h call returns false, dirty is
    // changed or 0x12496; masked with 0x12493 that gives 0x12492 (74898) whenever bit 0 of changed
    // is clear.
    val dirty = changed or 6 or
            (if (composerImpl.h(navController)) 32 else 16) or
            (if (composerImpl.h(viewModel)) 256 else 128) or
            (if (composerImpl.h(customDeeplinkRequestFlow)) 2048 else 1024) or
            (if (composerImpl.h(onEvent)) 16384 else 8192) or
            (if (composerImpl.h(onRetry)) 131072 else 65536)
    val resolvedModifier: androidx.compose.ui.n_2
    // The body is skipped only when every parameter took its false-branch bit, bit 0 of changed is
    // clear and C() returns true. A true h result for navController puts 32 in place of 16, so the
    // mask no longer matches and the body runs.
    if ((0x12493 and dirty) == 74898 && composerImpl.C()) {
        composerImpl.S()
        resolvedModifier = modifier
    } else {
        composerImpl.U()
        val empty = androidx.compose.runtime.i_2.a
        val companion = androidx.compose.ui.n_2.a
        // The caller's modifier is kept only when bit 0 of changed is set and A() returns false.
        // Otherwise the companion is used; with changed = 0, for example, resolvedModifier is the
        // companion.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.S()
            resolvedModifier = modifier
        } else {
            resolvedModifier = companion
        }
        composerImpl.r()
        composerImpl.Y(1254923268)
        // NavActions is rebuilt for a new navController, so actions always wraps the controller
        // passed on this composition.
        val navControllerChanged = composerImpl.f(navController)
        var actionsValue = composerImpl.O()
        if (navControllerChanged || actionsValue === empty) {
            actionsValue = NavActions(navController)
            composerImpl.i0(actionsValue)
        }
        val actions = actionsValue as NavActions
        composerImpl.q(false)
        // Both labels are read from the same LocalContext value that is also kept in context for
        // NavHostContent.
        val primaryLabel = CommonHelpers.getPrimaryLabel(composerImpl.k(LocalContext) as Context)
        val secondaryLabel = CommonHelpers.getSecondaryLabel(composerImpl.k(LocalContext) as Context)
        val context = composerImpl.k(LocalContext) as Context
        val snackBarState = SnackBar.rememberSnackBarState(composerImpl)
        val sheetState = B1_2.f(true, null, composerImpl, 6, 2)
        val overlayState = androidx.lifecycle.compose.a_2.e(viewModel.overlay, composerImpl)
        val activity = composerImpl.k(androidx.activity.compose.g.a) as Activity
        val backStackFlow = navController.D
        val currentDestination = androidx.lifecycle.compose.a_2.c(
            androidx.datastore.core.j_2(backStackFlow, 4),
            "",
            composerImpl,
            48
        )
        val saveableInputs = arrayOfNulls<Any>(0)
        // signedIn is read once per composition and captured by RestoreLambda, so restoring
        // bottomSheetDestination depends on the sign-in state at the time the saver is built.
        val signedIn = viewModel.isSignedIn()
        val saveLambda = SaveLambda(8)
        val restoreLambda = RestoreLambda(signedIn, 1)
        val autoSaver = androidx.compose.runtime.saveable.k_2.a
        // SaveLambda and RestoreLambda are paired in one LambdaSaver, which lets
        // bottomSheetDestination be written out and read back through the saveable call below.
        val saver = LambdaSaver(10, saveLambda, restoreLambda)
        composerImpl.Y(1254949580)
        var initValue = composerImpl.O()
        // The initial-value factory is stored once and then reused for the life of the
        // composition.
        if (initValue === empty) {
            initValue = AlertLambda(10)
            composerImpl.i0(initValue)
        }
        val init = initValue as () -> Any?
        composerImpl.q(false)
        // saveableInputs is an empty array, so this saveable value has no input keys to invalidate
        // it. It only starts from init or from a restored value.
        val bottomSheetDestination = androidx.compose.runtime.saveable.a_2.c(
            saveableInputs,
            saver,
            init,
            composerImpl,
            3072
        )
        composerImpl.Y(1254952360)
        var ageRequirementValue = composerImpl.O()
        val ageRequirement = viewModel.ageRequirement
        // Visibility starts from ageRequirement.shouldShow() exactly once. After that only the
        // stored state changes, for example through the dismiss lambda further down.
        if (ageRequirementValue === empty) {
            ageRequirementValue = androidx.compose.runtime.c_2.V(ageRequirement.shouldShow(), androidx.compose.runtime.T_2.g)
            composerImpl.i0(ageRequirementValue)
        }
        val ageRequirementVisible = ageRequirementValue as androidx.compose.runtime.c0_2<*>
        composerImpl.q(false)
        val scopeValue = composerImpl.O()
        // The scope is created only when the slot is empty and is reused afterwards. The event
        // handler and the transition collector below share this same scope.
        val coroutineScope = ((if (scopeValue === empty) {
            ComposeOutlines.rememberScopeCanceller(
                androidx.compose.runtime.c_2.D(EmptyCoroutineContext, composerImpl),
                composerImpl
            )
        } else {
            scopeValue
        }) as androidx.compose.runtime.x_2).a
        composerImpl.Y(1254957145)
        var navigationDataValue = composerImpl.O()
        if (navigationDataValue === empty) {
            // Feature flags are read once and kept for the composition
            val isSignedIn = viewModel.isSignedIn()
            val featureFlags = viewModel.featureFlags
            val welcomeScreenV2 = featureFlags.getFlag("welcome-screen-v-2").isEnabled.invoke()
            val socialAuthUseCase = viewModel.socialAuthUseCase
            val socialAuthFlag = socialAuthUseCase.featureFlags.getFlag("social-auth").isEnabled.invoke()
            // The cast requires socialAuthUseCase.repository to be a SocialAuthRepositoryImpl,
            // otherwise it throws ClassCastException. The provider list is sampled once, at the
            // moment NavigationData is built.
            val noProviders = (socialAuthUseCase.repository as SocialAuthRepositoryImpl).getState()
                .value.providers.isEmpty()
            // Social auth needs both conditions. For example, the flag is on but the provider list
            // is empty, so noProviders is true and socialAuth is false.
            val socialAuth = socialAuthFlag && !noProviders
            val inAppMessaging = featureFlags.getFlag("in-app-messaging").isEnabled.invoke()
            navigationDataValue = NavigationData(isSignedIn, welcomeScreenV2, socialAuth, inAppMessaging)
            composerImpl.i0(navigationDataValue)
        }
        val navigationData = navigationDataValue as NavigationData
        composerImpl.q(false)
        composerImpl.Y(1254967660)
        // The deeplink closure is rebuilt when the flow, the saved destination or the sheet state
        // changes. It is then passed to c_2.f with Unit as the key argument.
        val deeplinkKeysChanged = composerImpl.h(customDeeplinkRequestFlow) or
                composerImpl.f(bottomSheetDestination) or
                composerImpl.f(sheetState)
        var deeplinkEffect = composerImpl.O()
        if (deeplinkKeysChanged || deeplinkEffect === empty) {
            deeplinkEffect = CreatorNavHostCreatorNavHostClosure3x1(
                customDeeplinkRequestFlow,
                sheetState,
                bottomSheetDestination
            )
            composerImpl.i0(deeplinkEffect)
        }
        val deeplinkBlock = deeplinkEffect as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        androidx.compose.runtime.c_2.f(composerImpl, Unit, deeplinkBlock)
        composerImpl.Y(1254975294)
        var derivedValue = composerImpl.O()
        // HostUiStateCalculation is built once over five captured states. Reading
        // hostUiStateDerived.value later yields whatever it computes from their current values.
        if (derivedValue === empty) {
            val calculation = HostUiStateCalculation(
                sheetState,
                overlayState,
                currentDestination,
                ageRequirementVisible,
                bottomSheetDestination
            )
            derivedValue = androidx.compose.runtime.c_2.I(calculation)
            composerImpl.i0(derivedValue)
        }
        val hostUiStateDerived = derivedValue as T0_2<*>
        composerImpl.q(false)
        val hostUiState = hostUiStateDerived.value as HostUiState
        composerImpl.Y(1254987751)
        // This block gets the activity and the derived state. hostUiState, not Unit, is its key
        // argument, so each new derived value reaches c_2.f together with the block.
        val activityChanged = composerImpl.h(activity)
        var activityEffect = composerImpl.O()
        if (activityChanged || activityEffect === empty) {
            activityEffect = CreatorNavHostCreatorNavHostClosure4x1(activity, hostUiStateDerived)
            composerImpl.i0(activityEffect)
        }
        val activityBlock = activityEffect as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        androidx.compose.runtime.c_2.f(composerImpl, hostUiState, activityBlock)
        composerImpl.Y(1254999677)
        // The destination closure reads viewModel and currentDestination. It is rebuilt when the
        // deeplink flow, the view model or the destination state changes.
        val destinationKeysChanged = composerImpl.h(customDeeplinkRequestFlow) or
                composerImpl.h(viewModel) or
                composerImpl.f(currentDestination)
        var destinationEffect = composerImpl.O()
        if (destinationKeysChanged || destinationEffect === empty) {
            destinationEffect = CreatorNavHostCreatorNavHostClosure5x1(
                customDeeplinkRequestFlow,
                viewModel,
                currentDestination
            )
            composerImpl.i0(destinationEffect)
        }
        val destinationBlock = destinationEffect as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        androidx.compose.runtime.c_2.f(composerImpl, Unit, destinationBlock)
        composerImpl.Y(1255006379)
        // This closure ties the deeplink flow and the view model to actions, and it is rebuilt for
        // a new NavActions.
        val actionsKeysChanged = composerImpl.h(customDeeplinkRequestFlow) or
                composerImpl.h(viewModel) or
                composerImpl.f(actions)
        var actionsEffect = composerImpl.O()
        if (actionsKeysChanged || actionsEffect === empty) {
            actionsEffect = CreatorNavHostCreatorNavHostClosure6x1(
                customDeeplinkRequestFlow,
                viewModel,
                actions
            )
            composerImpl.i0(actionsEffect)
        }
        val actionsBlock = actionsEffect as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        androidx.compose.runtime.c_2.f(composerImpl, Unit, actionsBlock)
        composerImpl.Y(1255015758)
        // A single NavigationEventHandler is shared by NavHostContent and OverlayContent. It is
        // rebuilt whenever the scope, the view model or the controller changes.
        val handlerKeysChanged = composerImpl.h(coroutineScope) or
                composerImpl.h(viewModel) or
                composerImpl.h(navController)
        var handlerValue = composerImpl.O()
        if (handlerKeysChanged || handlerValue === empty) {
            handlerValue = NavigationEventHandler(coroutineScope, viewModel, navController)
            composerImpl.i0(handlerValue)
        }
        val navigationHandler = handlerValue as Function2<Any?, Any?, Any?>
        composerImpl.q(false)
        // The steps from here to the materialized modifier set up the layout node that holds the
        // nav host, overlay, snackbar and sheets. Their order follows the node update sequence and
        // should not be rearranged.
        val boxModifier = F0_2.d(companion, 1.0f)
        val measurePolicy = androidx.compose.foundation.layout.p_2.e(androidx.compose.ui.b_2.a, false)
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, boxModifier)
        val nodeConstructor = androidx.compose.ui.node.g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.c_2.f0(composerImpl, localMap, androidx.compose.ui.node.g.f)
        val setCompoundHash = androidx.compose.ui.node.g.j
        // The compound key hash is written when O is true or when the stored value differs from
        // compoundKeyHash.
        if (composerImpl.O || composerImpl.O() != compoundKeyHash) {
            ComposeOutlines.setCompoundKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, materializedModifier, androidx.compose.ui.node.g.d)
        val boxScope = androidx.compose.foundation.layout.s.a
        composerImpl.Y(-1785247101)
        var transitionsValue = composerImpl.O()
        // The collector is launched only when the slot is empty. It is not relaunched if
        // navController changes after the first composition.
        if (transitionsValue === empty) {
            // Collects the destination transitions of navController into a state flow
            val transitions = kotlinx.coroutines.flow.j_2.c(null)
            transitionsValue = transitions
            kotlinx.coroutines.D_2.z(
                coroutineScope,
                null,
                null,
                NavDestinationTransitionNavDestinationTransitionFlowClosure1x1(navController, transitions),
                3
            )
            composerImpl.i0(transitionsValue)
        }
        val destinationTransitions = transitionsValue as R0_2<*>
        composerImpl.q(false)
        // Shifting dirty right by 3 moves navController's bits into the first slot: 32 becomes 4
        // and 16 becomes 2.
        NavControllerObserver.Observe(navController, composerImpl, dirty shr 3 and 0xe)
        // NavHostContent receives the shared handler, the saved sheet destination and the
        // transitions flow. Navigation events and sheet requests from screens therefore flow
        // through the same objects used by the overlay and sheet host.
        val navHostContent = NavHostContent(
            navController,
            resolvedModifier,
            viewModel,
            onEvent,
            actions,
            bottomSheetDestination,
            primaryLabel,
            secondaryLabel,
            destinationTransitions,
            overlayState,
            navigationHandler,
            context,
            snackBarState
        )
        androidx.compose.animation.d0_2.a(
            null,
            androidx.compose.runtime.internal.b_2.c(-1786310801, navHostContent, composerImpl),
            composerImpl,
            48,
            1
        )
        // The overlay is aligned inside the box through boxScope.b, apart from the nav host
        // content.
        val overlayModifier = boxScope.b(companion, androidx.compose.ui.b_2.p)
        val overlay = overlayState.value as NavOverlay?
        val destination = currentDestination.value as String
        // The overlay is shown only when its route equals the current destination. For example, an
        // overlay with route "a" while the destination is "b" gives routeMatches false, so it
        // stays hidden even though overlay is not null.
        val routeMatches = overlay?.route == destination
        val overlayVisible = overlay != null && routeMatches
        composerImpl.Y(-1784721732)
        var initialSizeValue = composerImpl.O()
        if (initialSizeValue === empty) {
            // The size lambda is created once and passed as the second argument of the enter
            // transition.
            initialSizeValue = SharedLambda(8)
            composerImpl.i0(initialSizeValue)
        }
        val initialSize = initialSizeValue as (Any?) -> Any?
        composerImpl.q(false)
        val defaultSpring = androidx.compose.animation.A_2.a
        val visibilityThresholds = t0_2.a
        val thresholdSize = org.slf4j.helpers.c_2.e(1, 1)
        // overlayVisible is the first argument here. OverlayContent gets the same handler, actions
        // and derived UI state as the rest of the host.
        androidx.compose.animation.d_2.g(
            overlayVisible,
            overlayModifier,
            androidx.compose.animation.A_2.m(
                androidx.compose.animation.core.b_2.t(400.0f, SizeValue(thresholdSize), 1),
                initialSize
            ).a(androidx.compose.animation.A_2.f(null, 3)),
            androidx.compose.animation.F_2.a,
            null,
            androidx.compose.runtime.internal.b_2.c(
                123707541,
                OverlayContent(viewModel, overlayState, navigationHandler, onEvent, navController, actions, hostUiStateDerived),
                composerImpl
            ),
            composerImpl,
            196992,
            16
        )
        // The snackbar host uses the same snackBarState that NavHostContent and BottomSheetHost
        // receive, so messages from either one appear here.
        SnackBar.SnackBarHost(
            boxScope.b(
                androidx.compose.foundation.layout.b_2.C(companion),
                androidx.compose.ui.b_2.c
            ),
            snackBarState,
            composerImpl,
            64,
            0
        )
        val localViewModelStoreOwner = androidx.lifecycle.viewmodel.compose.a_2.a
        val viewModelStoreOwner = viewModel.viewModelStoreOwner
        // BottomSheetHost is composed with viewModel.viewModelStoreOwner provided, so sheets take
        // that owner instead of the surrounding one.
        androidx.compose.runtime.c_2.a(
            androidx.lifecycle.viewmodel.compose.a_2.a.a(viewModelStoreOwner),
            androidx.compose.runtime.internal.b_2.c(
                -1843206227,
                BottomSheetHost(sheetState, navController, actions, bottomSheetDestination, viewModel, onRetry, onEvent, snackBarState, navigationData),
                composerImpl
            ),
            composerImpl,
            56
        )
        composerImpl.Y(-1784636194)
        // The dialog is composed only while ageRequirementVisible holds true. The URL comes from
        // ageRequirement.getDetails() and is null when there are no details.
        if (ageRequirementVisible.value as Boolean) {
            val details = ageRequirement.getDetails()
            val url: URL? = details?.url
            composerImpl.Y(-1784632613)
            var dismissValue = composerImpl.O()
            if (dismissValue === empty) {
                // The dismiss lambda holds the same state that gates this dialog, and it is
                // created only once.
                dismissValue = StateLambda(ageRequirementVisible, 10)
                composerImpl.i0(dismissValue)
            }
            val onDismiss = dismissValue as () -> Unit
            composerImpl.q(false)
            CommonHelpers.UrlDialog(url, onDismiss, null, composerImpl, 48)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // When u() returns a scope, it stores a CreatorNavHostRestart holding the resolved
        // modifier and the original changed value.
        scope.d = CreatorNavHostRestart(resolvedModifier, navController, viewModel, customDeeplinkRequestFlow, onEvent, onRetry, changed)
    }
}

/**
 * Renders the auth sheet for an AuthenticationDestination. onDismiss is wrapped into a result
 * callback together with navigationData.
 */
fun showAuthenticationBottomSheet(
    onDismiss: (Any?) -> Unit,
    navigationData: NavigationData,
    guestAuth: AuthenticationDestination,
    sheetState: E2_2,
    onRetry: () -> Unit,
    composer: androidx.compose.runtime.j_2?,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(1080800662)
    var dirty: Int
    // A slot is probed only when the caller left its bits at zero. Otherwise the caller's bits are
    // used as given.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(onDismiss)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(navigationData)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(guestAuth)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(sheetState)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onRetry)) 16384 else 8192)
    }
    // With changed = 0 and every probe false, dirty is 2|16|128|1024|8192 = 9362, which matches
    // the mask. The call then skips if C() returns true.
    if ((dirty and 0x2493) == 9362 && composerImpl.C()) {
        composerImpl.S()
    } else {
        composerImpl.Y(2049894408)
        val onDismissBits = dirty and 0xe
        // The result lambda is rebuilt when navigationData's slot holds 32 or onDismiss's slot
        // holds 4. Any other bit pattern reuses the stored lambda.
        val resultChanged = ((dirty and 0x70) == 32) or (onDismissBits == 4)
        var resultValue = composerImpl.O()
        val empty = androidx.compose.runtime.i_2.a
        if (resultChanged || resultValue === empty) {
            resultValue = EventLambda(8, onDismiss, navigationData)
            composerImpl.i0(resultValue)
        }
        val onResult = resultValue as (Any?) -> Unit
        composerImpl.q(false)
        // The guest sheet is used only when welcome screen v2 is enabled and the variant is
        // GUEST_USER or null. Any other variant, or v2 being off, falls to the full
        // AuthenticationSheet.
        if (navigationData.isWelcomeScreenV2Enabled &&
            guestAuth.variant.let { it == AuthenticationModalVariant.GUEST_USER || it == null }
        ) {
            composerImpl.Y(-877254829)
            // The flags move onRetry's bits down by 9 (16384 becomes 32) and keep sheetState's
            // bits in place. The sheet is shown when d() returns true and hidden otherwise.
            AuthenticationSheets.GuestAuthenticationSheet(
                null,
                onRetry,
                if (sheetState.d()) BottomSheetAction.SHOW else BottomSheetAction.HIDE,
                sheetState,
                null,
                onResult,
                composerImpl,
                dirty shr 9 and 0x70 or (dirty and 0x1c00)
            )
            composerImpl.q(false)
        } else {
            composerImpl.Y(-876946472)
            val variant = guestAuth.variant
            val action = if (sheetState.d()) BottomSheetAction.SHOW else BottomSheetAction.HIDE
            composerImpl.Y(2049931483)
            val firstChanged = composerImpl.f(onResult)
            var firstValue = composerImpl.O()
            if (firstChanged || firstValue === empty) {
                // Two callbacks wrap onResult with different selector numbers and a third wraps
                // onDismiss. Each is rebuilt only when its wrapped function changes.
                firstValue = SheetLambda(onResult, 13)
                composerImpl.i0(firstValue)
            }
            val firstCallback = firstValue as () -> Unit
            composerImpl.q(false)
            composerImpl.Y(2049933180)
            val secondChanged = composerImpl.f(onResult)
            var secondValue = composerImpl.O()
            if (secondChanged || secondValue === empty) {
                secondValue = SheetLambda(onResult, 14)
                composerImpl.i0(secondValue)
            }
            val secondCallback = secondValue as () -> Unit
            composerImpl.q(false)
            composerImpl.Y(2049935258)
            val onDismissChanged = onDismissBits == 4
            var dismissValue = composerImpl.O()
            if (onDismissChanged || dismissValue === empty) {
                dismissValue = SheetLambda(onDismiss, 12)
                composerImpl.i0(dismissValue)
            }
            val dismissCallback = dismissValue as () -> Unit
            composerImpl.q(false)
            // The flags move onRetry's bits by 6 (16384 becomes 256) and sheetState's bits up by 3
            // (2048 becomes 16384). The trailing 33 is passed through unchanged.
            AuthenticationSheets.AuthenticationSheet(
                null,
                variant,
                onRetry,
                action,
                sheetState,
                null,
                firstCallback,
                secondCallback,
                dismissCallback,
                composerImpl,
                dirty shr 6 and 0x380 or (dirty shl 3 and 0xe000),
                33
            )
            composerImpl.q(false)
        }
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // Stores AuthenticationSheetRestart with the same arguments and the caller's changed bits.
        scope.d = AuthenticationSheetRestart(
            onDismiss,
            navigationData,
            guestAuth,
            sheetState,
            onRetry,
            changed
        )
    }
}

/**
 * Chooses and renders a sheet from the runtime type of navigationUiState. It also owns the in-app
 * message state and the dismiss action shared by several branches.
 */
fun showBottomSheetContent(
    navigationUiState: BottomSheetDestination,
    sheetState: E2_2,
    navController: androidx.navigation.q_2,
    actions: NavActions,
    onDismiss: () -> Unit,
    onEvent: (Any?) -> Unit,
    snackBarState: SnackBarState,
    navigationData: NavigationData,
    composer: androidx.compose.runtime.j_2?,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(1567707871)
    // navigationData gets no probe here. Since the mask below includes 0x400000, the body can be
    // skipped only when the caller already set that bit in changed.
    val dirty = changed or
            (if (composerImpl.f(navigationUiState)) 4 else 2) or
            (if (composerImpl.f(sheetState)) 32 else 16) or
            (if (composerImpl.h(navController)) 256 else 128) or
            (if (composerImpl.f(actions)) 2048 else 1024) or
            (if (composerImpl.h(onDismiss)) 16384 else 8192) or
            (if (composerImpl.h(onEvent)) 131072 else 65536) or
            (if (composerImpl.h(snackBarState)) 1048576 else 524288)
    // The mask 0x492493 requires the false-branch bit of all seven probed parameters and bit
    // 0x400000, with bit 0 clear.
    if ((0x492493 and dirty) == 4793490 && composerImpl.C()) {
        composerImpl.S()
    } else {
        composerImpl.U()
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.S()
        }
        composerImpl.r()
        val scopeValue = composerImpl.O()
        val empty = androidx.compose.runtime.i_2.a
        // The scope is created only when the slot is empty, and it is captured by
        // DismissSheetAction.
        val coroutineScope = ((if (scopeValue === empty) {
            ComposeOutlines.rememberScopeCanceller(
                androidx.compose.runtime.c_2.D(EmptyCoroutineContext, composerImpl),
                composerImpl
            )
        } else {
            scopeValue
        }) as androidx.compose.runtime.x_2).a
        val activity = composerImpl.k(androidx.activity.compose.g.a) as androidx.activity.p_2
        composerImpl.Y(2093303201)
        val scopeChanged = composerImpl.h(coroutineScope)
        // When sheetState's slot is 16, 16 xor 48 = 32, which is not above 32, so f is skipped and
        // the result is false. A slot of 32 matches the second test. A slot of 0 gives 48, so
        // f(sheetState) is called.
        val sheetStateChanged =
            ((((dirty and 0x70) xor 0x30) > 32 && composerImpl.f(sheetState)) || (dirty and 0x30) == 32) or scopeChanged
        val onDismissBits = dirty and 0xe000
        val dismissChanged = sheetStateChanged or (onDismissBits == 16384)
        var dismissValue = composerImpl.O()
        if (dismissChanged || dismissValue === empty) {
            // dismissSheet runs onDismiss against sheetState within the remembered scope. It is
            // rebuilt for a new scope, a changed sheetState or a changed onDismiss.
            dismissValue = DismissSheetAction(coroutineScope, 0, onDismiss, sheetState)
            composerImpl.i0(dismissValue)
        }
        val dismissSheet = dismissValue as () -> Unit
        var messageStateValue = androidx.compose.ui.input.pointer.h_2.c(2093307010, composerImpl, false)
        if (messageStateValue === empty) {
            // The message state starts null and is created once per composition lifetime.
            messageStateValue = androidx.compose.runtime.c_2.V(null, androidx.compose.runtime.T_2.g)
            composerImpl.i0(messageStateValue)
        }
        val inAppMessageState = messageStateValue as androidx.compose.runtime.c0_2<*>
        composerImpl.q(false)
        val message = inAppMessageState.value as InAppMessage?
        composerImpl.Y(2093309807)
        // The dialog appears only while a message is stored. Its action lambda holds onEvent and
        // the message state itself.
        if (message != null) {
            val currentMessage = inAppMessageState.value as InAppMessage
            composerImpl.Y(-1102801771)
            val onEventChanged = (dirty and 0x70000) == 131072
            var messageActionValue = composerImpl.O()
            if (onEventChanged || messageActionValue === empty) {
                messageActionValue = AdminMenuLambda(onEvent, inAppMessageState, 1)
                composerImpl.i0(messageActionValue)
            }
            val onMessageAction = messageActionValue as (Any?) -> Unit
            composerImpl.q(false)
            InAppMessaging.InAppMessageDialog(null, currentMessage, onMessageAction, composerImpl, 0)
        }
        composerImpl.q(false)
        // Branches are tested in order against the destination type. The first match wins, and an
        // unmatched type renders nothing.
        if (navigationUiState is ContentOptionsDestination) {
            composerImpl.Y(468386320)
            val destination = navigationUiState
            val contentType: ContentType = destination.contentType
            val action = if (sheetState.d()) {
                BottomSheetAction.SHOW
            } else {
                BottomSheetAction.HIDE
            }
            // onDismiss's bits move down by 12 (16384 becomes 4), sheetState's move up by 3 (32
            // becomes 256), 0x200000 is forced on, and snackBarState's bits stay in place.
            val flags = dirty shr 12 and 0xe or (dirty shl 3 and 0x380) or 0x200000 or (dirty and 0x380000)
            PurchaseOptions.PurchaseOptionsSheet(
                onDismiss,
                action,
                sheetState,
                null,
                contentType,
                destination.item,
                snackBarState,
                composerImpl,
                flags
            )
            composerImpl.q(false)
        } else if (navigationUiState is InfoSheetDestination) {
            composerImpl.Y(2093333288)
            // InfoSheet uses dismissSheet, not the raw onDismiss, and sheetState's bits are
            // shifted up by 3.
            CommonSheets.InfoSheet(
                null,
                navigationUiState.content,
                sheetState,
                dismissSheet,
                composerImpl,
                dirty shl 3 and 0x380
            )
            composerImpl.q(false)
        } else if (navigationUiState is AuthenticationDestination) {
            composerImpl.Y(2093340320)
            // onEvent is passed in the onDismiss position and onDismiss in the onRetry position.
            // The flags move onEvent's bits to the first slot (131072 becomes 4), force 0x30 for
            // navigationData, shift sheetState by 6 and keep onDismiss's bits as the onRetry slot.
            showAuthenticationBottomSheet(
                onEvent,
                navigationData,
                navigationUiState,
                sheetState,
                onDismiss,
                composerImpl,
                dirty shr 15 and 0xe or 0x30 or (dirty shl 6 and 0x1c00) or onDismissBits
            )
            composerImpl.q(false)
        } else if (navigationUiState is SimpleSheetDestination) {
            composerImpl.Y(2093349932)
            // Only dismissSheet and sheetState are passed, with sheetState's bits shifted up by 6
            // (32 becomes 2048).
            kotlin.reflect.full.a_2.p(
                null,
                null,
                dismissSheet,
                sheetState,
                composerImpl,
                dirty shl 6 and 0x1c00
            )
            composerImpl.q(false)
        } else if (navigationUiState is SocialAuthDestination) {
            composerImpl.Y(469563545)
            // The enabled flag comes from the NavigationData snapshot made when CreatorNavHost
            // first composed, not from a fresh read.
            val socialAuthEnabled = navigationData.isSocialAuthEnabled
            val visible = sheetState.d()
            val destination = navigationUiState
            composerImpl.Y(2093388276)
            val stateBits = dirty and 0xe
            // The close callback is rebuilt when the destination's slot holds 4, the controller or
            // dismissSheet changes, or onEvent's slot holds 131072.
            val navChanged = (stateBits == 4) or composerImpl.h(navController)
            val onEventBits = dirty and 0x70000
            val closeChanged = navChanged or (onEventBits == 131072) or composerImpl.f(dismissSheet)
            var closeValue = composerImpl.O()
            if (closeChanged || closeValue === empty) {
                val callback = NavigationSheetLambda(navigationUiState, navController, onEvent, dismissSheet, 2)
                composerImpl.i0(callback)
                closeValue = callback
            }
            val onClose = closeValue as () -> Unit
            composerImpl.q(false)
            composerImpl.Y(2093363417)
            // The result callback's keys also cover actions' slot and the activity. This is the
            // only sheet here that gets the activity, actions and the message state.
            val resultChanged = composerImpl.f(dismissSheet) or
                    composerImpl.h(navController) or
                    ((dirty and 0x1c00) == 2048) or
                    (stateBits == 4) or
                    (onEventBits == 131072) or
                    composerImpl.h(activity)
            var resultValue = composerImpl.O()
            if (resultChanged || resultValue === empty) {
                resultValue = SocialAuthResultAction(
                    dismissSheet,
                    navController,
                    navigationUiState,
                    onEvent,
                    activity,
                    inAppMessageState,
                    actions,
                    0
                )
                composerImpl.i0(resultValue)
            }
            val onResult = resultValue as (Any?) -> Unit
            composerImpl.q(false)
            AuthenticationSheets.SocialAuthSheet(
                visible,
                destination,
                onClose,
                onResult,
                socialAuthEnabled,
                composerImpl,
                0
            )
            composerImpl.q(false)
        } else if (navigationUiState is TvLoginDestination) {
            composerImpl.Y(2093397806)
            // The TV login sheet's visibility is the current d() result, and it closes through
            // dismissSheet.
            TvLoginSheets.TvLoginSheet(
                sheetState.d(),
                navigationUiState,
                dismissSheet,
                composerImpl,
                0
            )
            composerImpl.q(false)
        } else if (navigationUiState is ExternalSheetDestination) {
            composerImpl.Y(2093405011)
            // External sheets follow the same pattern as TV login: visibility from d() and closing
            // through dismissSheet.
            ExternalSheets.Sheet(
                sheetState.d(),
                navigationUiState,
                dismissSheet,
                null,
                composerImpl,
                0
            )
            composerImpl.q(false)
        } else {
            // An empty group keeps group structure consistent when no sheet type matches.
            composerImpl.Y(471234879)
            composerImpl.q(false)
        }
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // Stores BottomSheetContentRestart with all eight arguments and the original changed bits.
        scope.d = BottomSheetContentRestart(
            navigationUiState,
            sheetState,
            navController,
            actions,
            onDismiss,
            onEvent,
            snackBarState,
            navigationData,
            changed,
            2
        )
    }
}

fun registerBottomSheet(
    navController: androidx.navigation.q_2,
    showBottomSheet: Function1<*, *>
) {
}

// Helper functions for common navigation patterns
fun androidx.navigation.D_2.composableWithDefaults(
    route: String,
    arguments: List<*> = emptyList<Any?>(),
    deepLinks: List<*> = emptyList<Any?>(),
    content: androidx.compose.runtime.internal.a_2
) {
    // Forwards the defaulted lists unchanged, so registration behaves like
    // composableWithDeepLinks.
    composableWithDeepLinks(route, arguments, deepLinks, content)
}

fun androidx.navigation.D_2.composableWithDeepLinks(
    route: String,
    arguments: List<*>,
    deepLinks: List<*>,
    content: androidx.compose.runtime.internal.a_2
) {
    // Leaves the fifth and sixth arguments null, passes TransitionLambda 7 and 8, and uses flag
    // value 152, unlike the 128 used by the other two registrations.
    androidx.navigation.compose.j_2.i(
        this,
        route,
        arguments,
        deepLinks,
        null,
        null,
        TransitionLambda(7),
        TransitionLambda(8),
        content,
        152
    )
}

fun androidx.navigation.D_2.composableWithTransitions(
    route: String,
    arguments: List<*>,
    deepLinks: List<*>,
    content: androidx.compose.runtime.internal.a_2
) {
    // Sets the fifth argument to TransitionLambda(9) and passes SharedLambda 26 and 27 for the two
    // later transition slots.
    androidx.navigation.compose.j_2.i(
        this,
        route,
        arguments,
        deepLinks,
        TransitionLambda(9),
        null,
        SharedLambda(26),
        SharedLambda(27),
        content,
        128
    )
}

fun androidx.navigation.D_2.composable(
    route: String,
    arguments: List<*> = emptyList<Any?>(),
    content: androidx.compose.runtime.internal.a_2
) {
    // The deep link list is always empty here, so routes registered this way cannot be reached by
    // deep link.
    androidx.navigation.compose.j_2.i(
        this,
        route,
        arguments,
        emptyList<Any?>(),
        SharedLambda(25),
        null,
        TransitionLambda(1),
        TransitionLambda(2),
        content,
        128
    )
}
