/*
 * Restart block for CourseDescriptionComposable. It keeps the modifier, item, all four callbacks
 * and the flag values from the earlier call. When Compose recomposes that scope, it replays the
 * same call with those arguments and the composer it is given.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.courses

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CourseDescriptionComposableCourseDescriptionComposableClosure6(private val modifier: Modifier, private val item: CourseItem, private val onClick: () -> Unit, private val onOptionsClick: () -> Unit, private val onTierClick: () -> Unit, private val onDescriptionToggle: () -> Unit, private val changed: Int, private val defaultBits: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Bit 0 is ORed into the changed flags and the result goes through updateChangedFlags. The
        // incoming p1 is ignored, and defaultBits is passed along unchanged.
        CourseDescriptionComposable(modifier, item, onClick, onOptionsClick, onTierClick, onDescriptionToggle, p0, updateChangedFlags(changed or 1), defaultBits)
    }
}
