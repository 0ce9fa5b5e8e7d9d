/*
 * Shows a BottomSheetOption for sample course data, padded by the theme spacing read from
 * LocalDimension, and returns without drawing when the caller's flags and the composer allow
 * skipping.
 */
package cc.frontrow.creator.ui_components.design_system.card.components.courses

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui_components.design_system.theme.LocalDimension

import kotlin.time.Duration.Companion.minutes

/**
 * Being an object with no fields, one instance serves every call site.
 */
internal object ComposableSingletonsCourseDescriptionComposableKtLambda1Closure : (Composer, Int) -> Unit {
  @OptIn(InternalComposeApi::class)
  override fun invoke(composer: Composer, changed: Int) {
    // Masking with 0xb keeps the force bit 0 and bits 1 and 3; a result of 2 means the call is not
    // forced and inputs are reported the same, so skipping is allowed.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Changed flags 0 leave each argument's state uncertain; defaultMask 60 sets bits 2 to 5, so
    // the four trailing nulls take BottomSheetOption's defaults.
    BottomSheetOption(
      Modifier.padding(composer.consume(LocalDimension).spacing),
      CourseDescriptionData(
        "Topic",
        "Course Name/Title",
        "Course description/summary goes here...Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat.",
        true,
        127.minutes,
        66.minutes,
        12,
        3,
        "Tier level 1",
        true),
      null,
      null,
      null,
      null,
      composer,
      0,
      60)
  }
}
