/*
 * Toggles a shared Boolean compose state for the expanded description, then runs the supplied
 * toggle callback.
 */
package cc.frontrow.creator.ui_components.design_system.card.components.courses

import androidx.compose.runtime.MutableState

@Suppress("NOTHING_TO_INLINE", "LocalVariableName")
class CourseDescriptionComposableCourseDescriptionComposableClosure5x1x1x1(
    private val onDescriptionToggle: Function0<Unit>,
    private val descriptionExpanded: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        val spacing = DescriptionSpacing
        // flip the expanded state, then notify the caller
        descriptionExpanded.value = !descriptionExpanded.value
        // Runs after the flip, so anything it reads from descriptionExpanded already holds the new
        // value.
        onDescriptionToggle.invoke()
    }
}
