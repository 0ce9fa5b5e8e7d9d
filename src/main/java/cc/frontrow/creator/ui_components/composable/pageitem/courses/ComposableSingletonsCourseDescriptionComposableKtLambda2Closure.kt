/*
 * Sets up a second preview course card and shows it in a composition. Its placeholder text matches
 * the first preview, but the values differ: durations of 32 and 12 minutes, access "Free for all"
 * and a trailing false flag. The card is padded by the theme's medium padding and passed to
 * CourseDescriptionComposable with all four callbacks null.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.courses

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.theme.dimens
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal object ComposableSingletonsCourseDescriptionComposableKtLambda2Closure : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // The body is skipped only when the masked flags equal 0b0010 and the composer reports
        // skipping.
        if (p1 and 0b1011 != 0b0010 || !p0.skipping) {
            CourseDescriptionComposable(
                modifier = Modifier.padding(dimens(p0).paddingMedium),
                item = CourseItem(
                    topic = "Topic", title = "Course Name/Title",
                    description = "Course description/summary goes here...Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat.",
                    true, 32.toDuration(DurationUnit.MINUTES),
                    12.toDuration(DurationUnit.MINUTES),
                    12, 3,
                    access = "Free for all", false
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
            // Reuses the earlier output instead of building the card again.
            p0.skipToGroupEnd()
        }
    }
}
