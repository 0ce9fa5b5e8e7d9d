/*
 * Holds every argument of one CourseDescriptionComposable call so the call can be repeated with a
 * new Composer. Invoking it replays the same modifier, item, click, options, tier and toggle
 * callbacks and default mask.
 */
package cc.frontrow.creator.ui_components.design_system.card.components.courses

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

@Suppress("NOTHING_TO_INLINE", "LocalVariableName")
class CourseDescriptionComposableCourseDescriptionComposableClosure6(private val `$modifier`: Modifier,
    private val `$item`: CourseItem, private val `$onClick`: Function0<Unit>,
    private val `$onOptionsClick`: Function0<Unit>,
    private val `$onTierClick`: Function0<Unit>,
    private val `$onDescriptionToggle`: Function0<Unit>, private val `$$changed`: Int,
    private val `$$default`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of the stored flags and passes them through updateChangedFlags; the
        // incoming changed argument is not used.
        CourseDescriptionComposable(`$modifier`, `$item`, `$onClick`, `$onOptionsClick`, `$onTierClick`,
                `$onDescriptionToggle`, composer, updateChangedFlags(`$$changed` or 0b0001), `$$default`)
    }
}
