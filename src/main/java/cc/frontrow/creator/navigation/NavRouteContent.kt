/*
 * Renders one navigation route from fields whose types depend on kind: the two constructors fill
 * the same Any? fields, and each branch of invoke casts them back to what it needs. Every branch
 * first tests the second argument's low bits and C() on the composer, calling S() instead of
 * rendering when both match. Kinds 0 and 1 build their callbacks through O() and i0, storing a new
 * one only when an input changed or nothing was stored, then call their screen. The fallback kind
 * maps the selected content type to a ButtonScreen and nests a kind-0 instance under it.
 */
package cc.frontrow.creator.navigation

import analytics.ButtonScreenProvider
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.navigation.F_2
import androidx.navigation.m_2
import callbacks.SharedCallback
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.managers.menu.admin.AdminActionForwarder
import cc.frontrow.creator.ui.details.ContentDetails
import cc.frontrow.creator.ui.details.DetailsScreen
import cc.frontrow.creator.ui.player.shorts.ShortsScreen
import cc.frontrow.creator.ui.player.shorts.ShortsViewModel
import koinextras.ExtrasFactory
import koinsupport.ViewModelResolver
import kotlin.reflect.g

/**
 * Composable route body; [kind] 0 renders content details, 1 renders the shorts player,
 * any other value wraps a kind-0 body in a button-screen scope.
 */
class NavRouteContent : Function2<Any?, Any?, Any?> {
    /**
     * Fixed to 1 by the first constructor and passed in by the second; each value picks a branch
     * of invoke.
     */
    @JvmField val kind: Int
    @JvmField val navState: NavigationActions
    /**
     * An m_2 for kind 1, a ContentDetails for kind 0, and for other kinds a c0_2 whose value is a
     * nullable DetailsSelection.
     */
    @JvmField val navController: Any?
    @JvmField val onNavigate: Function1<Any?, Any?>
    /**
     * A route String for kind 1, a CreatorNavState otherwise; backStackEntry likewise holds an
     * entry ID String for kind 1 and an F_2 otherwise.
     */
    @JvmField val routeArg: Any?
    @JvmField val backStackEntry: Any?
    @JvmField val content: Function2<Any?, Any?, Any?>
    /**
     * The title String for kind 1; otherwise a T0_2 whose value kind 0 reads as DetailsUiState.
     */
    @JvmField val stateOrRoute: Any?

    constructor(
        navState: NavigationActions,
        navController: m_2,
        onNavigate: Function1<Any?, Any?>,
        routeArg: String,
        backStackEntry: String,
        content: Function2<Any?, Any?, Any?>,
        stateOrRoute: String
    ) {
        // Builds the shorts route; route and entry ID later key both the ViewModel parameters and
        // the shorts event callback.
        this.kind = 1
        this.navState = navState
        this.navController = navController
        this.onNavigate = onNavigate
        this.routeArg = routeArg
        this.backStackEntry = backStackEntry
        this.content = content
        this.stateOrRoute = stateOrRoute
    }

    constructor(
        navController: Any?,
        routeArg: CreatorNavState,
        content: Function2<Any?, Any?, Any?>,
        onNavigate: Function1<Any?, Any?>,
        backStackEntry: F_2,
        navState: NavigationActions,
        stateOrRoute: T0_2<*>,
        kind: Int
    ) {
        // Types are checked only by the casts in invoke, so a wrong pairing fails with
        // ClassCastException at composition, not here.
        this.kind = kind
        this.navController = navController
        this.routeArg = routeArg
        this.content = content
        this.onNavigate = onNavigate
        this.backStackEntry = backStackEntry
        this.navState = navState
        this.stateOrRoute = stateOrRoute
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            // Four callbacks are created here, each read back with O() and replaced through i0
            // when f or h reports a changed input or the stored value is i_2.a.
            0 -> {
                val composer = o as j_2
                // Example: o1 = 6 gives 6 and 3 = 2, so S() runs if C() is true; o1 = 7 gives 3
                // and the body always renders.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as n_2).C()) {
                    composer.S()
                } else {
                    val navOwner = routeArg as CreatorNavState
                    val composerImpl = composer as n_2
                    // Each Y or Z call in this class is followed by a matching q(false) before the
                    // branch ends; keep them paired when adding steps.
                    composerImpl.Y(1819626814)
                    val content = this.content
                    val contentChanged = composerImpl.f(content)
                    var rememberedOnEvent = composerImpl.O()
                    val empty = androidx.compose.runtime.i_2.a
                    // i_2.a is compared by identity, so when O() returns that exact object a new
                    // forwarder is always built.
                    if (contentChanged || rememberedOnEvent === empty) {
                        rememberedOnEvent = ContentEventForwarder(content, 1)
                        composerImpl.i0(rememberedOnEvent)
                    }
                    val onEvent = rememberedOnEvent as Function2<Any?, Any?, Any?>
                    composerImpl.q(false)
                    composerImpl.Y(1819630026)
                    val ownerChanged = composerImpl.h(navOwner)
                    var rememberedToggle = composerImpl.O()
                    if (ownerChanged || rememberedToggle === empty) {
                        // Built from navOwner alone and cast to g and then Function0 before being
                        // passed as onToggle.
                        rememberedToggle = `CreatorNavHostKt$CreatorNavHost$7$3$1$1$1$2$1`(navOwner)
                        composerImpl.i0(rememberedToggle)
                    }
                    val toggleFunction = rememberedToggle as g
                    composerImpl.q(false)
                    val onToggle = toggleFunction as Function0<Any?>
                    val uiStateHolder = stateOrRoute as T0_2<*>
                    // uiState is read once here, while isVisible below reads the holder's value a
                    // second time.
                    val uiState = uiStateHolder.value as DetailsUiState
                    composerImpl.Y(1819637847)
                    val entry = backStackEntry as F_2
                    // Boolean or does not short-circuit, so h and f are both called on every pass
                    // even when the first already returned true.
                    val navChanged = composerImpl.h(entry) or composerImpl.f(navState)
                    var rememberedOnClose = composerImpl.O()
                    if (navChanged || rememberedOnClose === empty) {
                        rememberedOnClose = SharedCallback(13, entry, navState)
                        composerImpl.i0(rememberedOnClose)
                    }
                    val onClose = rememberedOnClose as Function0<Any?>
                    composerImpl.q(false)
                    composerImpl.Y(1819646960)
                    val actionChanged = composerImpl.f(content)
                    var rememberedOnAction = composerImpl.O()
                    if (actionChanged || rememberedOnAction === empty) {
                        rememberedOnAction = AdminActionForwarder(content, 1)
                        composerImpl.i0(rememberedOnAction)
                    }
                    val onAction = rememberedOnAction as Function1<Any?, Any?>
                    composerImpl.q(false)
                    val isVisible = (uiStateHolder.value as DetailsUiState).isVisible
                    // The first argument is null, ContentDetails comes from navController and the
                    // details state from navOwner.detailsState.
                    DetailsScreen.content(
                        null,
                        navController as ContentDetails,
                        navOwner.detailsState,
                        onEvent,
                        onToggle,
                        uiState,
                        onNavigate,
                        onClose,
                        onAction,
                        isVisible,
                        composerImpl,
                        0
                    )
                }
                return Unit
            }

            // Builds a back callback and ViewModel parameters, resolves a ShortsViewModel with
            // Koin, wraps events with the entry ID, and passes stateOrRoute as the screen's title.
            1 -> {
                val composer = o as j_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as n_2).C()) {
                    composer.S()
                } else {
                    val composerImpl = composer as n_2
                    composerImpl.Y(487743945)
                    val navState = this.navState
                    val navChanged = composerImpl.f(navState)
                    val controller = navController as m_2
                    val backChanged = navChanged or composerImpl.h(controller)
                    var rememberedOnBack = composerImpl.O()
                    val empty = androidx.compose.runtime.i_2.a
                    if (backChanged || rememberedOnBack === empty) {
                        // Rebuilt when navState or the controller is reported changed, so the
                        // callback holds the current pair.
                        rememberedOnBack = NavigationCallback(navState, controller, 5)
                        composerImpl.i0(rememberedOnBack)
                    }
                    val onBack = rememberedOnBack as Function0<Any?>
                    composerImpl.q(false)
                    composerImpl.Y(487749898)
                    val route = routeArg as String
                    val routeChanged = composerImpl.f(route)
                    val entryId = backStackEntry as String
                    val argsChanged = routeChanged or composerImpl.f(entryId)
                    var rememberedParameters = composerImpl.O()
                    if (argsChanged || rememberedParameters === empty) {
                        // Keyed on route and entryId; with either changed, a new
                        // ViewModelParameters is made and the resolver below receives it.
                        rememberedParameters = ViewModelParameters(0, route, entryId)
                        composerImpl.i0(rememberedParameters)
                    }
                    val parameters = rememberedParameters as Function0<Any?>
                    composerImpl.q(false)
                    composerImpl.Z(667488325)
                    // Composing this branch when a_2.a returns null throws, so callers must supply
                    // a ViewModelStoreOwner.
                    val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val extras = ExtrasFactory.defaultExtras(owner, composerImpl)
                    val scope = composerImpl.k(org.koin.compose.a_2.b) as org.koin.core.scope.a_2
                    composerImpl.Z(-1614864554)
                    // The ViewModel is looked up in the owner's viewModelStore using the default
                    // extras, the scope object read through k, and the parameters lambda; both
                    // nulls are passed as is.
                    val resolved = ViewModelResolver.resolveViewModel(
                        ShortsViewModel::class,
                        owner.viewModelStore,
                        null,
                        extras,
                        null,
                        scope,
                        parameters
                    )
                    // Two q(false) calls close the two Z calls opened before resolution.
                    composerImpl.q(false)
                    composerImpl.q(false)
                    val viewModel = resolved as ShortsViewModel
                    composerImpl.Y(487752786)
                    val content = this.content
                    val eventChanged = composerImpl.f(content) or composerImpl.f(entryId)
                    var rememberedOnShortsEvent = composerImpl.O()
                    if (eventChanged || rememberedOnShortsEvent === empty) {
                        // ShortsEventCallback captures entryId and content, so it is rebuilt when
                        // either changes.
                        rememberedOnShortsEvent = ShortsEventCallback(entryId, content, 1)
                        composerImpl.i0(rememberedOnShortsEvent)
                    }
                    val onShortsEvent = rememberedOnShortsEvent as Function1<Any?, Any?>
                    composerImpl.q(false)
                    val title = stateOrRoute as String
                    ShortsScreen.content(onBack, onNavigate, viewModel, onShortsEvent, title, composerImpl, 0)
                }
                return Unit
            }

            else -> {
                val composer = o as j_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as n_2).C()) {
                    composer.S()
                } else {
                    // Reads the selection from navController's value; a null selection or null
                    // details renders nothing on this pass.
                    val selection = (navController as androidx.compose.runtime.c0_2<*>).value as DetailsSelection?
                    val details = selection?.details
                    if (details != null) {
                        val contentType = details.contentType
                        // Example: a SHORT item maps to ButtonScreen.SHORTS; PRODUCT and EXTENSION
                        // throw NotImplementedError during composition, so such details must not
                        // reach this route.
                        val screen = when (contentType) {
                            ContentType.VIDEO -> ButtonScreen.VIDEO
                            ContentType.SHORT -> ButtonScreen.SHORTS
                            ContentType.LIVESTREAM -> ButtonScreen.LIVESTREAM
                            ContentType.PRODUCT, ContentType.EXTENSION -> throw NotImplementedError()
                        }
                        val uiStateHolder = stateOrRoute as T0_2<*>
                        val navOwner = routeArg as CreatorNavState
                        val onNavigate = this.onNavigate
                        val entry = backStackEntry as F_2
                        // The nested kind-0 instance gets details in its navController slot, where
                        // kind 0 casts them to ContentDetails, plus the same holder, entry and
                        // navState.
                        ButtonScreenProvider.provide(
                            screen,
                            androidx.compose.runtime.internal.b_2.c(
                                2063801067,
                                NavRouteContent(details, navOwner, content, onNavigate, entry, navState, uiStateHolder, 0),
                                composer
                            ),
                            composer,
                            48
                        )
                    }
                }
                return Unit
            }
        }
    }
}
