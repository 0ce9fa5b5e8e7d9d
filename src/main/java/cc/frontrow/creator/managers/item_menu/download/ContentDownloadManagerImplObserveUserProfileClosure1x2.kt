/*
 * On a content user id change, cancels each observer job, empties the cached content states and
 * reloads the download ids into updateDownloads.
 */
package cc.frontrow.creator.managers.item_menu.download

import logging.AppLogger

class ContentDownloadManagerImplObserveUserProfileClosure1x2(
    private val owner: ContentDownloadManagerImpl
) : suspend (String) -> Unit {

    override suspend fun invoke(contentUserId: String) {

        AppLogger.tree.log()
        // 기존 옵저버 작업과 상태를 초기화한 뒤 다운로드 목록을 다시 불러온다
        owner.observerJobs.forEach { (_, job) -> job.cancel(null) }

        // Clearing after the cancels makes the reload start from an empty map instead of mixing in
        // the previous user's states.
        owner.contentStates.clear()

        owner.updateDownloads(
            downloadIds = owner.downloadRepository
                .getDownloads()
                .map { download ->
                    download.download.id
                }
        )

    }

}
