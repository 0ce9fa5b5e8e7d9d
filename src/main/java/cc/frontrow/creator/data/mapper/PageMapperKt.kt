package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.util.UrlUtils
import app.db.entity.VanityUrlEntity
import app.playback.FullPage
import app.playback.Page
import app.playback.Playback
import java.net.URL

/**
 * Convert [VanityUrlEntity] into a [Page], or null for unknown types or incomplete playback data.
 */
fun VanityUrlEntity.toPage(): Page? = when (type) {
    "FULL_PAGE" -> FullPage(originalUrl = url, pageId = pageId)

    "PLAYBACK" -> playbackType()?.let { type ->
        contentId?.let { id -> Playback(originalUrl = url, pageId, type, id.toString()) }
    }
    else -> null
}

/**
 * Matches the stored string against enum names exactly and case-sensitively; an unmatched or null
 * value yields null, which makes toPage return null.
 */
private fun VanityUrlEntity.playbackType(): ContentType? = contentType?.let {
    ContentType.entries.firstOrNull { ct -> ct.name == it }
}

/**
 * Replace the mobile platform param with the android one.
 */
fun String.toAndroidUrl(): URL = UrlUtils.toUrl(replace("platform=mobile", "platform=android"))
