/*
 * Holds the modifier, label, text, text color and flag values of one DescriptionItemComposable
 * call so it can be replayed with a new Composer.
 */
package cc.frontrow.creator.ui_components.design_system.card.components.courses

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Suppress("NOTHING_TO_INLINE", "LocalVariableName")
class CourseDescriptionComposableDescriptionItemComposableClosure2(private val `$modifier`: Modifier,
    private val `$label`: String, private val `$text`: String,
    private val `$textColor`: Color, private val `$$changed`: Int, private val `$$default`: Int) :
        Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags get their lowest bit set before updateChangedFlags; the default mask is passed
        // on unchanged.
        DescriptionItemComposable(`$modifier`, `$label`, `$text`, `$textColor`, composer,
            updateChangedFlags(`$$changed` or 0b0001), `$$default`)
    }
}
