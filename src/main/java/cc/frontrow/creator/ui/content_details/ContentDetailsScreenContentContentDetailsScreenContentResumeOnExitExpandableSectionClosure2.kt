/*
 * Supplies a fresh Compose boolean state starting at false, from a stateless singleton function
 * object.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ContentDetailsScreenContentContentDetailsScreenContentResumeOnExitExpandableSectionClosure2 :
    () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
