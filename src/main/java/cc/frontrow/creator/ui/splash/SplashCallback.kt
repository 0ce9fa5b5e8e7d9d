/*
 * One callable whose mode picks the action on its target: mode 0 checks for Initialized, mode 1
 * sets a boolean state to true, any other mode calls initializeApp.
 */
package cc.frontrow.creator.ui.splash

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cc.frontrow.creator.data.model.InitializationState

class SplashCallback(val target: Any, val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> (target as State<*>).value == InitializationState.Initialized
        1 -> {
            (target as MutableState<Boolean>).value = true
            Unit
        }
        else -> {
            (target as SplashScreenViewModel).initializeApp()
            Unit
        }
    }
}
