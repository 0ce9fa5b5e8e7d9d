/*
 * Sends a DOWNLOAD_CANCELLED DownloadEvent built from the content's type, id and length, the
 * current user id and the content source's info.
 */
package cc.frontrow.creator.managers.item_menu.download

import cc.frontrow.creator.data.rudder.events.DownloadEvent
import cc.frontrow.creator.data.rudder.events.DownloadEventTrackingName
import content.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.time.DurationUnit

class TrackDownloadCancelledEvent(
    private val content: Content,
    private val manager: ContentDownloadManagerImpl
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val contentType = content.contentType
        val contentId = content.id()
        // Content with no duration sends nothing; 90 seconds becomes contentLength 90000.
        val duration = content.duration()?.toLong(DurationUnit.MILLISECONDS) ?: return
        // Waits for the first info emission; null info leaves source and creatorName null.
        val info = manager.contentSource.info().first()
        // A null profile gives a null userId.
        val userId = manager.membershipRepository.userProfile.value?.id()
        val eventName = contentType.rawValue
        val source = info?.source
        val creatorName = info?.creatorName
        manager.tracker.track(
            DownloadEvent(
                name = DownloadEventTrackingName.DOWNLOAD_CANCELLED,
                userId = userId,
                contentId = contentId,
                contentType = eventName,
                creatorName = creatorName,
                contentLength = duration,
                source = source
            )
        )
    }
}
