/*
 * A one-argument callback whose caseIndex picks the action. Cases 0 to 2 show an AlertVisuals
 * through the AlertState held in payload, then go home, back or to the profile. Any other value
 * treats the argument as a String array, stores it under "tags" on an object reached from payload,
 * then navigates back. Both constructors fill the same fields and differ only in parameter order
 * and payload's declared type, so the caller must pair the case with a matching payload or the
 * cast fails.
 */
package cc.frontrow.creator.navigation

import androidx.lifecycle.g0_2
import androidx.navigation.m_2
import androidx.navigation.q_2
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals

class NavigationCallback : Function1<Any?, Any?> {
    // Selects which navigation this instance performs when invoked
    @JvmField val caseIndex: Int
    @JvmField val navigator: NavigationState
    @JvmField val backStackEntry: m_2
    @JvmField val payload: Any?

    constructor(
        navigator: NavigationState,
        backStackEntry: m_2,
        snackbarController: AlertState,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.navigator = navigator
        this.backStackEntry = backStackEntry
        this.payload = snackbarController
    }

    constructor(payload: Any?, navigator: NavigationState, backStackEntry: m_2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.payload = payload
        this.navigator = navigator
        this.backStackEntry = backStackEntry
    }

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // A null argument skips the alert, but navigation still happens.
            0 -> {
                (p1 as AlertVisuals?)?.let {
                    (payload as AlertState).show(it)
                }
                // navigateToHome receives the entry, the route "home" and false.
                navigator.navigateToHome.invoke(backStackEntry, "home", false)
                return Unit
            }

            1 -> {
                (p1 as AlertVisuals?)?.let {
                    (payload as AlertState).show(it)
                }
                navigator.navigateBack.invoke(backStackEntry)
                return Unit
            }

            // Unlike cases 0 and 1, a null argument here fails the non-null cast and throws before
            // any navigation.
            2 -> {
                val snackbarData = p1 as AlertVisuals
                (payload as AlertState).show(snackbarData)
                navigator.navigateToProfile.invoke(backStackEntry)
                return Unit
            }

            else -> {
                // The key "tags" is the one ShortVideoEditorContent reads from its entry.
                @Suppress("UNCHECKED_CAST")
                val tags = p1 as Array<String>
                // Hand the selected tags back to the previous destination
                ((payload as q_2).l()?.w?.value as g0_2?)
                    ?.d(tags, "tags")
                navigator.navigateBack.invoke(backStackEntry)
                return Unit
            }
        }
    }
}
