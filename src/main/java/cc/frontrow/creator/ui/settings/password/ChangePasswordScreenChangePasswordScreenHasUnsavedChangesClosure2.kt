/*
 * A factory lambda where each call returns a new MutableState<Boolean> holder that starts as
 * false.
 */
package cc.frontrow.creator.ui.settings.password

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ChangePasswordScreenChangePasswordScreenHasUnsavedChangesClosure2 : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(value = false)
    }
}
