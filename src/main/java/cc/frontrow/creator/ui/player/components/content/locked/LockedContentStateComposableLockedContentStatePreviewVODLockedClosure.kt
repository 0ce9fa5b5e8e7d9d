/*
 * Builds a sample locked video item and shows it in LockedContentBanner inside a restartable
 * group. A ContentItem made of fixed values goes through ChangePlanViewModel.mapContent. The
 * mapped item is passed to the banner with a title and mostly null arguments.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.platform.LocalContext
import cc.frontrow.creator.data.model.page.ContentType
import content.ContentItem
import java.net.URL
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Clock
import label.ContentLabel
import provider.ContextProvider
import viewmodel.ChangePlanViewModel

/** Preview of the locked state for video content; re-invokes itself when its scope restarts. */
internal class LockedContentStateComposableLockedContentStatePreviewVODLockedClosure(
  private val changed: Int,
) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changedFlags: Int) {
    // The stored changed mask gets bit 0 set before updateChangedFlags. The caller's changedFlags
    // is never read.
    val flags = updateChangedFlags(changed or 1)
    composer.startRestartGroup(-235301375)
    // The body is skipped only when the updated flags are zero and the composer reports it may
    // skip.
    if (flags == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val context = composer.consume(LocalContext)
      // A new view model is created from the current Android context each time the body runs.
      val viewModel = ChangePlanViewModel(context, ContextProvider(context))
      // 100 seconds, used as the item's duration.
      val duration = 100.toDuration(DurationUnit.SECONDS)
      // The same empty list fills both list arguments of ContentItem.
      val list = emptyList<Nothing>()
      val startDate = Clock.System.now()
      val thumbnail = URL("https://thumbnail.com")
      val label = ContentLabel("id", 3, "sub test title", z_2.B(Color.Black))
      val videoUrl = URL("https://url.com")
      // Read separately from startDate, so both hold about the current instant.
      val expiredAt = Clock.System.now()
      LockedContentBanner(
        null,
        "Content title",
        null,
        null,
        null,
        null,
        null,
        "",
        null,
        viewModel.mapContent(
          ContentItem(
            "id",
            "video title",
            thumbnail,
            "description",
            label,
            100,
            true,
            100,
            true,
            duration,
            100,
            false,
            videoUrl,
            list,
            false,
            startDate,
            expiredAt,
            null,
            list,
            null,
            null,
            Duration.ZERO,
            ContentType.VIDEO,
            false,
          )
        ),
        null,
        null,
        false,
        composer,
        1086549424,
        0,
        7489,
      )
    }
    // The safe call registers a new instance carrying the updated flags only when endRestartGroup
    // returns a scope.
    composer.endRestartGroup()?.updateScope(
      LockedContentStateComposableLockedContentStatePreviewVODLockedClosure(flags)
    )
  }
}
