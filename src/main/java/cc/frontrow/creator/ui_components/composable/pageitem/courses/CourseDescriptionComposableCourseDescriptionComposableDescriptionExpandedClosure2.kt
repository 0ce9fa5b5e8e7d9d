/*
 * Supplies the initial state for whether the description is expanded. Each call creates a new
 * MutableState that starts as false, so the description begins collapsed.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.courses

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// State for description expansion
internal object CourseDescriptionComposableCourseDescriptionComposableDescriptionExpandedClosure2 : Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
