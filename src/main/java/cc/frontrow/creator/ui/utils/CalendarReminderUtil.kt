/*
 * Builds a calendar "insert event" intent for a livestream and launches whatever app handles it,
 * so the user can save a reminder. The event location carries the livestream's share link, built
 * from the primary domain and the content, channel and language values. If launching fails, the
 * error is logged, reported to Bugsnag and shown to the user as a short toast.
 */
package cc.frontrow.creator.ui.utils

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import cc.frontrow.creator.data.model.share.ShareLivestreamContent
import cc.frontrow.creator.primaryDomain
import com.bugsnag.android.Bugsnag
import kotlinx.datetime.Instant
import timber.log.Timber

class CalendarReminderUtil {
    fun scheduleCalendarReminder(
        context: Context,
        eventTitle: String,
        eventDescription: String,
        eventBeginTime: Instant,
        eventEndTime: Instant,
        contentId: String,
        channelId: String,
        languageCode: String?
    ) {
        val domain = primaryDomain(context)
        // The share link goes into the event's location field, so the saved event carries a link
        // to the stream.
        val livestreamLink = ShareLivestreamContent(domain, contentId, channelId, languageCode).provideLink()
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventBeginTime.toEpochMilliseconds())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventEndTime.toEpochMilliseconds())
            .putExtra(CalendarContract.Events.TITLE, eventTitle)
            .putExtra(CalendarContract.Events.DESCRIPTION, eventDescription)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, livestreamLink)
        try {
            // This throws if no installed activity can handle the insert intent.
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.e("Failure launching calendar intent")
            Bugsnag.notify(e)
            Toast.makeText(context, "Unable to launch calendar.", Toast.LENGTH_SHORT).show()
        }
    }
}
