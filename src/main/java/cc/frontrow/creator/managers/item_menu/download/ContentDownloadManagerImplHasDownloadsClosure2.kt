/*
 * Exposes whether the current user has any downloads as a StateFlow, switching to a new
 * download-count query each time the profile's user id changes.
 */
package cc.frontrow.creator.managers.item_menu.download

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * 유저의 다운로드 아이템 존재 여부에 대한 상태 플로우
 * */
class ContentDownloadManagerImplHasDownloadsClosure2(
    private val owner: ContentDownloadManagerImpl
) : () -> StateFlow<Boolean> {

    override fun invoke(): StateFlow<Boolean> {
        // Repeated profiles with the same userId are dropped, and flatMapLatest cancels the
        // previous user's count flow. A null profile passes a null id through. Each call builds a
        // new StateFlow in owner.scope that starts as false, so a count of 3 gives true and 0
        // gives false.
        return owner.membershipRepository.userProfile
            .map { profile ->
                profile?.userId
            }
            .distinctUntilChanged()
            .flatMapLatest { lastActiveUserId ->
                owner.downloadRepository.observeDownloadCount(lastActiveUserId)
            }
            .map { count ->
                count > 0
            }
            .stateIn(
                scope = owner.scope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = false
            )
    }

}
