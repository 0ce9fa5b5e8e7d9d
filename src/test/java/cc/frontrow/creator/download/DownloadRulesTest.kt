/*
 * Checks the rules behind the downloads sheet: how many days after saving a download warns and
 * then expires, which title each download state shows, and which actions the sheet offers.
 * Downloads are built by savedDaysAgo against a fixed now, and sheet compares only the action
 * labels, resolved from the app's string resources.
 */
package cc.frontrow.creator.download

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import cc.frontrow.creator.data.model.page.PageItemType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.days

/** What the downloads screen offers for a download: its expiry, the sheet title and the sheet actions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Day 1000 in milliseconds (86,400,000 per day), so subtracting up to 30 days stays well above
     * zero.
     */
    private val now = 1_000L * 86_400_000L

    /**
     * Only savedDate varies; 25 days ago is now minus 2,160,000,000 ms.
     */
    private fun savedDaysAgo(days: Int) = MediaDownloadMetadata(
        uri = Uri.parse("https://cdn.example.com/v1.m3u8"),
        title = "Video",
        contentType = PageItemType.VIDEO,
        thumbnailUri = "",
        savedDate = now - days.days.inWholeMilliseconds,
        contentId = "v1",
        contentDuration = null,
    )

    /**
     * The five action callbacks are empty, since only the labels are compared.
     */
    private fun sheet(state: DownloadState, restore: Boolean = false) =
        downloadBottomSheetItems(context, state, restore, {}, {}, {}, {}, {}).map { it.text }

    @Test
    fun aDownloadExpiresAfterThirtyDaysAndWarnsInTheLastFive() {
        // The boundaries: 24 days gives no state, 25 starts the warning, 30 is expired.
        assertNull(savedDaysAgo(1).expirationState(now))
        assertNull(savedDaysAgo(24).expirationState(now))
        assertEquals(ExpirationState.EXPIRING_SOON, savedDaysAgo(25).expirationState(now))
        assertEquals(ExpirationState.EXPIRED, savedDaysAgo(30).expirationState(now))

        val r = context.resources
        // The Downloading state built with true and 0f shows the queued title; Default shows no
        // title.
        assertEquals(r.getString(R.string.bottom_sheet_title_download_queued), DownloadState.Downloading(true, 0f).toBottomSheetTitle(r))
        assertEquals(r.getString(R.string.bottom_sheet_title_expired), DownloadState.Downloaded.toBottomSheetTitle(r, ExpirationState.EXPIRED))
        assertNull(DownloadState.Default.toBottomSheetTitle(r))

        assertEquals(listOf(r.getString(R.string.bottom_sheet_download_video)), sheet(DownloadState.Default))
        assertEquals(
            listOf(r.getString(R.string.bottom_sheet_pause_download), r.getString(R.string.bottom_sheet_cancel_download)),
            sheet(DownloadState.Downloading(false, 0.5f)),
        )
        assertEquals(
            listOf(r.getString(R.string.bottom_sheet_retry_download), r.getString(R.string.bottom_sheet_remove_download)),
            sheet(DownloadState.Failed(null)),
        )
        // With restore true, a finished download offers restore and remove.
        assertEquals(
            listOf(r.getString(R.string.bottom_sheet_restore_download), r.getString(R.string.bottom_sheet_remove_download)),
            sheet(DownloadState.Downloaded, restore = true),
        )
    }
}
