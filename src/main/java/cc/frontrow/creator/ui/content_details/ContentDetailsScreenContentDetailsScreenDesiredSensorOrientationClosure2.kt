/*
 * Creates the desired sensor orientation state, starting null until a later write, such as the
 * auto-rotate block, sets it.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ContentDetailsScreenContentDetailsScreenDesiredSensorOrientationClosure2 : () -> MutableState<Int?> {
    override fun invoke(): MutableState<Int?> {
        return mutableStateOf(null)
    }
}
