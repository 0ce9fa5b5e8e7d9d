/*
 * Shows a BottomSheetOption for a second sample course, padded by the theme spacing, with shorter
 * durations, different tier text and a false last flag, and returns early when the flags permit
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
 * Being an object with no fields, one instance serves every call site, just as with the first
 * sample.
 */
internal object ComposableSingletonsCourseDescriptionComposableKtLambda2Closure : (Composer, Int) -> Unit {
  @OptIn(InternalComposeApi::class)
  override fun invoke(composer: Composer, changed: Int) {
    // A result of 2 under mask 0xb means the force bit 0 is clear and inputs are reported the
    // same, which together with composer.skipping lets the content be skipped.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Changed flags 0 mark every argument uncertain, and defaultMask 60 (bits 2 to 5) makes the
    // four null parameters fall back to their defaults.
    BottomSheetOption(
      Modifier.padding(composer.consume(LocalDimension).spacing),
      CourseDescriptionData(
        "Topic",
        "Course Name/Title",
        "Course description/summary goes here...Lorem ipsum dolor sit amet, consectetuer adipiscing elit, sed diam nonummy nibh euismod tincidunt ut laoreet dolore magna aliquam erat volutpat. Ut wisi enim ad minim, quis nostrud exerci tation ullamcorper suscipit lobortis nisl ut aliquip ex ea commodo consequat.",
        true,
        32.minutes,
        12.minutes,
        12,
        3,
        "Free for all",
        false),
      null,
      null,
      null,
      null,
      composer,
      0,
      60)
  }
}
