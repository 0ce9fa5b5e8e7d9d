/*
 * Watches one content's download state, storing each emission in the owner's contentStates map,
 * then mapping it and handing it to a DownloadMenuAction collector for that content id.
 */
package cc.frontrow.creator.managers.item_menu.download

import cc.frontrow.creator.domain.extensions.mapState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach

/**
 * 다운로드 상태 옵저버 코드블럭
 * */
class ContentDownloadManagerImplObserveDownloadsClosure1x1(
    private val owner: ContentDownloadManagerImpl,
    private val contentId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The map write sits in onEach, so contentStates already holds the value when the
        // collector receives it.
        owner.downloadRepository.observeDownloadState(contentId)
            .onEach { state ->
                owner.contentStates[contentId] = state
            }
            .mapState()
            .collect(DownloadMenuAction(0, contentId, owner))
    }

}
