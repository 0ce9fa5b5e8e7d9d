/*
 * Collects the repository's download-state map for as long as the calling coroutine runs and
 * merges it into the owner's contentStates.
 */
package cc.frontrow.creator.managers.item_menu.download

import kotlinx.coroutines.CoroutineScope
import model.DownloadState

/**
 * 다운로드 상태 옵저버 코드블럭
 * */
class ContentDownloadManagerImplObserveDownloadsInitialClosure2(
    private val owner: ContentDownloadManagerImpl,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.downloadRepository
            .downloadStates
            .collect { states ->
                applyDownloadStates(states)
            }
    }

    private fun applyDownloadStates(states: Map<String, DownloadState>) {
        // Only ids missing from contentStates are added, so existing entries are never
        // overwritten; e.g. existing {a} and incoming {a, b} adds just b.
        owner.contentStates += (states - (owner.contentStates.keys))
    }

}
