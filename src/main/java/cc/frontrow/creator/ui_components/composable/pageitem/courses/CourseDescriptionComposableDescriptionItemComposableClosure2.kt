/*
 * Restart block for DescriptionItemComposable. It keeps the modifier, label, text, the Long
 * textColor and the flag values. When it is invoked, it replays the call with bit 0 ORed into the
 * changed flags and ignores its own p1 argument.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.courses

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CourseDescriptionComposableDescriptionItemComposableClosure2(private val modifier: Modifier, private val label: String, private val text: String, private val textColor: Long, private val changed: Int, private val defaultBits: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        DescriptionItemComposable(modifier, label, text, textColor, p0, updateChangedFlags(changed or 1), defaultBits)
    }
}
