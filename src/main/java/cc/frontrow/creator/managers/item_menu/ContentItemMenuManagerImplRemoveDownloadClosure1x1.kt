/*
 * Removes one upload's offline download, logging a download-cancelled event first when the stored
 * record is missing or not finished. The media item's manifest value keys both the download lookup
 * and the removal, and the removal also takes uid.
 */
package cc.frontrow.creator.managers.item_menu

import c3.UserUpload
import cc.frontrow.creator.data.rudder.events.DownloadEvent
import cc.frontrow.creator.data.rudder.events.DownloadEventTrackingName
import kotlinx.coroutines.D_2
import kotlinx.coroutines.F_2
import kotlinx.coroutines.flow.j_2
import o3.getMediaItem

internal class ContentItemMenuManagerImplRemoveDownloadClosure1x1(
    private val content: UserUpload,
    private val manager: ContentItemMenuManagerImpl,
    private val uid: String,
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        val manifestUri = getMediaItem(content).b!!.a

        val download = manager.downloadRepository
            .getOfflineDownload(manifestUri)
            ?.lastDownload

        // State 3 marks a finished download
        val isCompleted = download?.status == 3

        // A null download also counts as unfinished, because a null status never equals 3, so the
        // event path runs for missing records too.
        if (isCompleted.not()) {
            F_2.t(manager.scope, null, null, {
                val contentType = content.contentType
                val contentId = content.id
                // Without a duration the block returns early and no event is tracked; the removal
                // below sits outside this block and still runs.
                val duration = content.duration ?: return@t
                val contentDuration = kotlin.time.a_2.e(duration.a)

                val properties = j_2.v(manager.propertiesRepository.properties())

                val eventCode = DownloadEventTrackingName.DOWNLOAD_CANCELLED
                // When no user value is held, userId is null and the event is still built and sent
                // with it.
                val userId = manager.userRepository
                    .userObservable
                    .value
                    ?.id

                val event =
                    DownloadEvent(
                        eventCode,
                        userId,
                        contentId,
                        contentType.rawValue,
                        properties?.audioLabel,
                        contentDuration,
                        properties?.captionsLabel,
                    )
                manager.eventTracker.trackEvent(event)
            }, 3)
        }

        manager.downloadRepository.removeOfflineDownload(
            uid,
            manifestUri,
        )
    }
}
