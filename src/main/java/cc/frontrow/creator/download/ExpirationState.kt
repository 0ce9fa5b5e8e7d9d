package cc.frontrow.creator.download

import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import cc.frontrow.creator.data.util.MEDIA_ITEM_DOWNLOAD_EXPIRATION_DURATION
import cc.frontrow.creator.data.util.MEDIA_ITEM_DOWNLOAD_WARNING
import kotlin.time.Duration.Companion.milliseconds

/**
 * Used only with Downloaded. A non-expiring download is shown by a null value, not by a constant
 * here.
 */
enum class ExpirationState {
    EXPIRED,
    EXPIRING_SOON
}

/**
 * A download expires [MEDIA_ITEM_DOWNLOAD_EXPIRATION_DURATION] after its saved date, and is expiring
 * soon during the last [MEDIA_ITEM_DOWNLOAD_WARNING] of that time.
 */
fun MediaDownloadMetadata.expirationState(nowMillis: Long = System.currentTimeMillis()): ExpirationState? {
    val remaining = MEDIA_ITEM_DOWNLOAD_EXPIRATION_DURATION - (nowMillis - savedDate).milliseconds
    return when {
        !remaining.isPositive() -> ExpirationState.EXPIRED
        remaining <= MEDIA_ITEM_DOWNLOAD_WARNING -> ExpirationState.EXPIRING_SOON
        else -> null
    }
}
