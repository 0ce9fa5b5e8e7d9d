/*
 * Sets up one preview course card and shows it in a composition. It builds a fixed CourseItem with
 * placeholder topic, title and description, durations of 127 and 66 minutes, access "Tier level 1"
 * and a trailing true flag. It pads the card by the theme's medium padding and passes it to
 * CourseDescriptionComposable with every callback set to null.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.courses

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.theme.dimens
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object ComposableSingletonsCourseDescriptionComposableKtLambda1Closure : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // The body runs unless the masked flags equal 0b0010 while the composer is skipping.
        if (p1 and 0b1011 != 0b0010 || !p0.skipping) {
            CourseDescriptionComposable(
                modifier = Modifier.padding(dimens(p0).paddingMedium),
                item = CourseItem(
                    topic = "Topic", title = "Course Name/Title",
                    description = "Course description/summary goes here...Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat.",
                    true, 127.toDuration(DurationUnit.MINUTES),
                    66.toDuration(DurationUnit.MINUTES),
                    12, 3,
                    access = "Tier level 1", true
                ),
                onClick = null,
                onOptionsClick = null,
                onTierClick = null,
                onDescriptionToggle = null,
                composer = p0,
                changed = 0,
                defaultBits = 60
            )
        } else {
            // Nothing changed, so the previously emitted content is reused.
            p0.skipToGroupEnd()
        }
    }
}
