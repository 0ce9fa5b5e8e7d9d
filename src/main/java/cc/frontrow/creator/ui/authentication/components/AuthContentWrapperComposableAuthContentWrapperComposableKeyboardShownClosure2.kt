/*
 * Factory function object that returns a new MutableState<Boolean> starting at false on each call,
 * so no two callers share one holder.
 */
package cc.frontrow.creator.ui.authentication.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AuthContentWrapperComposableAuthContentWrapperComposableKeyboardShownClosure2 :
    () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
