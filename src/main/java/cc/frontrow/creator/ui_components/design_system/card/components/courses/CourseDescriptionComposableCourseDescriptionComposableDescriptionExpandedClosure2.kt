/*
 * Factory that creates a new compose state for the expanded flag, starting at false; each invoke
 * returns a separate state.
 */
package cc.frontrow.creator.ui_components.design_system.card.components.courses

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

@Suppress("NOTHING_TO_INLINE", "LocalVariableName")
object CourseDescriptionComposableCourseDescriptionComposableDescriptionExpandedClosure2 :
        Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
