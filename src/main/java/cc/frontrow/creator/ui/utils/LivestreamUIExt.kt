/*
 * Formats a livestream's publish time into an "upcoming" or a "started on" label.
 */
package cc.frontrow.creator.ui.utils

import android.content.Context
import cc.frontrow.creator.R
import kotlinx.datetime.Instant

fun Context.getLivestreamUpcomingTime(publishedAt: Instant?): String {
    // A null time gives an empty label. A time that formatServerTime cannot format still gives the
    // label, with an empty date inside it.
    return if (publishedAt == null) {
        ""
    } else {
        val publishedDate: String = publishedAt.formatServerTime() ?: ""
        String.format(getString(R.string.livestream_upcoming_date_label), publishedDate)
    }
}

fun Context.getLivestreamStartedTime(publishedAt: Instant?): String {
    return if (publishedAt == null) {
        ""
    } else {
        val publishedDate: String = publishedAt.formatServerTime() ?: ""
        String.format(getString(R.string.livestream_started_on_date_label), publishedDate)
    }
}
