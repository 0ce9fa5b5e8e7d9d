/*
 * Builds a sample live stream item and shows it through LockedContentStateComposable as a preview,
 * wrapped in a Compose restart group. Each run reads the current Context, builds a
 * ChangePlanViewModel from it and converts the sample item into player content. It then closes the
 * group and hands the runtime a new copy of itself.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import android.content.Context
import androidx.compose.material.t1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.platform.LocalContext
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import channels.ChannelInfo
import items.LivestreamContentItem
import java.net.URL
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import thumbnails.ThumbnailRequest
import timestamps.Timestamp
import viewmodels.ChangePlanViewModel

// Preview body for a live, locked stream; re-registers itself as the restart block.
internal class LockedContentStateComposableLockedContentStatePreviewLiveLockedClosure(
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, force: Int) {
        // The lowest bit is always set on the captured mask before updateChangedFlags normalizes
        // it; the force argument is never read.
        val changedFlags = updateChangedFlags(changed or 0x1)
        composer!!.startRestartGroup(-2055171888)
        // Skips the body only when the normalized flags are zero and the composer reports it may
        // skip.
        if (changedFlags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val current: Context = composer.consume(LocalContext)
            val fakeViewModel = ChangePlanViewModel(current, ThumbnailRequest(current))
            val livestreamState = LivestreamState.LIVE
            // The sample duration is fixed at 100 seconds, and the sample item's list is empty.
            val seconds = 100.toDuration(DurationUnit.SECONDS)
            val emptyList = emptyList<Nothing>()
            val firstTimestamp = Timestamp(t1_2.v("systemUTC().instant()"))
            val secondTimestamp = Timestamp(t1_2.v("systemUTC().instant()"))
            val channelInfo = ChannelInfo("id", 3, "sub test title", z_2.B(r_2.c))
            val livestreamContentItem = LivestreamContentItem(
                URL("https://thumbnail.com"),
                ChannelInfo("id", 3, "sub test title", z_2.B(r_2.c)),
                URL("https://url.com"),
                emptyList,
                seconds,
                false,
                firstTimestamp,
                secondTimestamp,
                channelInfo,
                livestreamState,
            )
            // Only the title, an empty preview URL, the converted content and isLoggedIn false are
            // supplied; the other parameters stay null.
            LockedContentStateComposable(
                null,
                "Content title",
                null,
                null,
                null,
                null,
                null,
                "",
                null,
                ChangePlanViewModel.toPlayerContent(fakeViewModel, livestreamContentItem),
                null,
                null,
                false,
                composer,
                1086549424,
                0,
                7489,
            )
        }
        // endRestartGroup can return null, and then no restart block is registered; otherwise the
        // new closure carries changedFlags forward.
        composer.endRestartGroup()?.updateScope(
            LockedContentStateComposableLockedContentStatePreviewLiveLockedClosure(changedFlags)
        )
    }
}
