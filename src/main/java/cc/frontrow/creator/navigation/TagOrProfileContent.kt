/*
 * Composable content for two destinations chosen by caseIndex. The tag screen resolves an
 * AddTagViewModel with a ListParametersFactory over the tag list and gets a NavigationCallback for
 * the chosen tags. The profile settings screen gets a back action and an error action. Both
 * branches keep each built object across calls and rebuild it only when a compared input changes
 * or O() returned i_2.a. payload holds the tag list in case 0 and the AlertState otherwise, and
 * invoke casts it to match, so the constructor used decides what payload must hold.
 */
package cc.frontrow.creator.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.navigation.m_2
import androidx.navigation.q_2
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.ui.admin.tag.AddTagScreen
import cc.frontrow.creator.ui.admin.tag.AddTagViewModel
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsScreen
import extras.ExtrasFactory
import org.koin.core.scope.Scope
import viewmodels.ViewModelResolver

class TagOrProfileContent : Function2<Any?, Any?, Any?> {
    // 0 renders the tag screen, any other value the profile settings screen
    @JvmField val caseIndex: Int
    @JvmField val navController: q_2
    @JvmField val navigator: NavigationState
    @JvmField val backStackEntry: m_2
    @JvmField val payload: Any?

    constructor(
        navController: q_2,
        navigator: NavigationState,
        backStackEntry: m_2,
        snackbarController: AlertState,
    ) {
        caseIndex = 1
        this.navController = navController
        this.navigator = navigator
        this.backStackEntry = backStackEntry
        this.payload = snackbarController
    }

    /**
     * Sets caseIndex to 0 for the tag branch and stores the tag list as payload for the view model
     * parameters.
     */
    constructor(
        tags: List<*>,
        navController: q_2,
        navigator: NavigationState,
        backStackEntry: m_2,
    ) {
        caseIndex = 0
        this.payload = tags
        this.navController = navController
        this.navigator = navigator
        this.backStackEntry = backStackEntry
    }

    override fun invoke(
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                // This uses the same skip check as the other content classes: with the low two
                // bits of changed equal to 2 and C() true, only S() runs.
                if (((changed as Number).toInt() and 3) == 2 && (composer as n_2).C()) {
                    (composer as n_2).S()
                } else {
                    val composerImpl = composer as n_2
                    composerImpl.Y(1865800778)
                    val tags = payload as List<*>
                    val tagsChanged = composerImpl.h(tags)
                    var parameters = composerImpl.O()
                    val empty = i_2.a
                    // ListParametersFactory is built over the tag list with case 0 whenever
                    // h(tags) reports a change, so a new list gives the view model new parameters.
                    if (tagsChanged || parameters === empty) {
                        parameters = ListParametersFactory(tags, 0)
                        composerImpl.i0(parameters)
                    }
                    val parametersFactory = parameters as Function0<*>
                    composerImpl.q(false)
                    composerImpl.Z(667488325)
                    val owner =
                        androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                            ?: throw IllegalStateException(
                                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                            )
                    val viewModelExtras = ExtrasFactory.defaultExtras(owner, composerImpl)
                    val scope = composerImpl.k(org.koin.compose.a_2.b) as Scope
                    composerImpl.Z(-1614864554)
                    val resolved =
                        ViewModelResolver.resolveViewModel(
                            AddTagViewModel::class,
                            owner.viewModelStore,
                            null,
                            viewModelExtras,
                            null,
                            scope,
                            parametersFactory,
                        )
                    composerImpl.q(false)
                    composerImpl.q(false)
                    val viewModel = resolved as AddTagViewModel

                    composerImpl.Y(1865802885)
                    val callbackChanged =
                        composerImpl.h(navController) or composerImpl.f(navigator) or composerImpl.h(backStackEntry)
                    var callback = composerImpl.O()
                    if (callbackChanged || callback === empty) {
                        // navController becomes the payload of NavigationCallback with case 3.
                        // That falls into its last branch, which casts payload to q_2 and writes
                        // the selected String array under "tags", the key ShortVideoEditorContent
                        // reads, before navigating back.
                        callback = NavigationCallback(navController, navigator, backStackEntry, 3)
                        composerImpl.i0(callback)
                    }
                    val onTagsSelected = callback as Function1<*, *>
                    composerImpl.q(false)
                    AddTagScreen.Content(null, viewModel, onTagsSelected, composerImpl, 0)
                }
                return Unit
            }

            else -> {
                val composer = composerArg as Composer
                // The profile branch repeats the skip check on its own: the low two bits of
                // changed equal to 2 with C() true run only S().
                if (((changed as Number).toInt() and 3) == 2 && (composer as n_2).C()) {
                    (composer as n_2).S()
                } else {
                    val composerImpl = composer as n_2
                    composerImpl.Y(-1616346335)
                    val backChanged =
                        composerImpl.h(navController) or composerImpl.f(navigator) or composerImpl.h(backStackEntry)
                    var back = composerImpl.O()
                    val empty = i_2.a
                    if (backChanged || back === empty) {
                        // The back action is NavHostAction with case 2, rebuilt when
                        // navController, navigator or backStackEntry is reported changed.
                        back = NavHostAction(navController, 2, navigator, backStackEntry)
                        composerImpl.i0(back)
                    }
                    val onBack = back as Function0<*>
                    composerImpl.q(false)

                    composerImpl.Y(-1616333015)
                    val snackbarController = payload as AlertState
                    val errorChanged =
                        composerImpl.h(snackbarController) or composerImpl.f(navigator) or
                            composerImpl.h(backStackEntry)
                    var error = composerImpl.O()
                    if (errorChanged || error === empty) {
                        // Case 2 of NavigationCallback shows the received AlertVisuals through
                        // this AlertState and then calls navigateToProfile; a null argument there
                        // throws on the cast.
                        error = NavigationCallback(snackbarController, navigator, backStackEntry, 2)
                        composerImpl.i0(error)
                    }
                    val onError = error as Function1<*, *>
                    composerImpl.q(false)
                    // Both leading arguments are passed as null, and the trailing one is 0.
                    ProfileSettingsScreen.Content(null, null, onBack, onError, composerImpl, 0)
                }
                return Unit
            }
        }
    }
}
