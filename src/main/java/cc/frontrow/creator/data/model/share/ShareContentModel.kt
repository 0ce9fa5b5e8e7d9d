/*
 * Subclasses supply only the link. createShareIntent calls provideLink each time it builds the
 * intent, so the link is read fresh on every share and the chooser shows no title.
 */
package cc.frontrow.creator.data.model.share

import android.content.Intent

/**
 * Content that can be shared as a link under [baseUrl].
 */
abstract class ShareContentModel(val baseUrl: String) {
    abstract fun provideLink(): String

    /** A plain-text share of the link, offered through the system chooser. */
    fun createShareIntent(): Intent = Intent.createChooser(
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, provideLink())
        },
        null,
    )
}
