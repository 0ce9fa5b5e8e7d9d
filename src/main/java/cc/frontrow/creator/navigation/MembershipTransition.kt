/*
 * Renders one of two membership destinations, chosen by caseIndex, which each constructor fixes.
 * The (AlertState, NavigationState) form sets 1 and the (NavigationState, AlertState) form sets 0,
 * so swapping the argument order changes which screen appears. invoke casts its entry and composer
 * arguments and passes a content object, wrapped by b_2.c, to ScreenTracker.TrackScreen under a
 * ButtonScreen name. scopeArg and changed are never read.
 */
package cc.frontrow.creator.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.b_2
import androidx.navigation.m_2
import callbacks.MembershipCallbacks
import callbacks.MembershipPlanContent
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import com.bugsnag.android.Bugsnag
import destinations.DestinationContent
import tracking.ScreenTracker

class MembershipTransition : DestinationContent {
    // 0 opens the change plan screen, any other value the membership settings screen
    @JvmField val caseIndex: Int
    @JvmField val snackbarController: AlertState
    @JvmField val navigator: NavigationState

    /**
     * Sets caseIndex to 1, the membership settings branch.
     */
    constructor(
        snackbarController: AlertState,
        navigator: NavigationState,
    ) {
        caseIndex = 1
        this.snackbarController = snackbarController
        this.navigator = navigator
    }

    /**
     * Sets caseIndex to 0, the change plan branch; only the parameter order tells this constructor
     * apart from the other.
     */
    constructor(navigator: NavigationState, snackbarController: AlertState) {
        caseIndex = 0
        this.navigator = navigator
        this.snackbarController = snackbarController
    }

    override fun invoke(
        scopeArg: Any?,
        entryArg: Any?,
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        when (caseIndex) {
            0 -> {
                val navBackStackEntry = entryArg as m_2
                val composer = composerArg as Composer
                // Both values come from the result of a() on the entry. If a() returns null or
                // either key is absent, the value is null and the else branch runs.
                val planCode =
                    navBackStackEntry.a()
                        ?.getString("selectedPlan")
                val periodCode =
                    navBackStackEntry.a()
                        ?.getString("membershipPeriod")

                // The change plan content needs both the plan and the period, so it is built only
                // when both are present.
                if (planCode != null && periodCode != null) {
                    ScreenTracker.TrackScreen(
                        ButtonScreen.MEMBERSHIPS_OPTIONS,
                        b_2.c(
                            -507867206,
                            MembershipPlanContent(
                                planCode,
                                periodCode,
                                navigator,
                                navBackStackEntry,
                                snackbarController,
                            ),
                            composer,
                        ),
                        composer,
                        54,
                    )
                } else {
                    // Without both values the entry is passed to navigateBack, and an
                    // IllegalStateException is reported to Bugsnag without being thrown, so the
                    // app keeps running.
                    navigator.navigateBack.invoke(navBackStackEntry)
                    Bugsnag.notify(IllegalStateException("trying to open change plan screen with null values"))
                }
                return Unit
            }

            else -> {
                // This branch reads nothing from the entry's arguments; the entry goes straight
                // into MembershipCallbacks with the AlertState and navigator.
                val navBackStackEntry = entryArg as m_2
                val composer = composerArg as Composer
                ScreenTracker.TrackScreen(
                    ButtonScreen.MEMBERSHIP_SETTINGS,
                    b_2.c(
                        194067387,
                        MembershipCallbacks(snackbarController, navigator, navBackStackEntry, 3),
                        composer,
                    ),
                    composer,
                    54,
                )
                return Unit
            }
        }
    }
}
