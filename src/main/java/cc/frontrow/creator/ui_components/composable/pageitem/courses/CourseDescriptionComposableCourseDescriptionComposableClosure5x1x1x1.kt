/*
 * Flips the shared expanded flag before it calls the toggle callback. Any code that reads
 * descriptionExpanded during or after that callback therefore already sees the new value.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.courses

import androidx.compose.runtime.MutableState

internal class CourseDescriptionComposableCourseDescriptionComposableClosure5x1x1x1(private val onDescriptionToggle: () -> Unit, private val descriptionExpanded: MutableState<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        // Toggle expanded state
        descriptionExpanded.value = !descriptionExpanded.value
        // Trigger description toggle callback
        onDescriptionToggle()
    }
}
