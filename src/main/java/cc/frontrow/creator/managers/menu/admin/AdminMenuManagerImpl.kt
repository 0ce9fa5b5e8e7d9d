/*
 * Decides which admin actions a content item's menu offers, and exposes two shared flows:
 * getUpdates returns deleteEvents and getState returns the read-only view of _actionEvents.
 * onItemSelected and deleteContent only launch blocks in the scope set by addCallback, so
 * addCallback must run first.
 */
package cc.frontrow.creator.managers.menu.admin

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.CreateShortRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.video.ContentItemBase
import app.page.VideoPageItem
import state.ScreenState

class AdminMenuManagerImpl(
    val userProfileRepository: UserProfileRepository,
    val createShortRepository: CreateShortRepository
) : AdminMenuManager {
	/**
	 * Only addCallback assigns this, so calling onItemSelected or deleteContent before it throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var scope: CoroutineScope
    val _actionEvents = MutableSharedFlow<ScreenState<Unit>>()
    val actionEvents = _actionEvents.asSharedFlow()
    /**
     * With no replay or buffer, a value emitted while nobody collects updates is dropped.
     */
    val deleteEvents = MutableSharedFlow<AdminMenuBase>()
    val selectedActions: SharedFlow<AdminMenuBase> = deleteEvents

    override fun getState(): SharedFlow<ScreenState<Unit>> = actionEvents

    override fun onItemSelected(action: AdminMenuBase) {
        scope.launch(block = AdminMenuManagerImplOnActionSelectedClosure(this, action))
    }

    override fun deleteContent(action: AdminMenuImpl) {
        scope.launch(block = AdminMenuManagerImplDeleteContentClosure(this, action))
    }

    override fun getUpdates(): SharedFlow<AdminMenuBase> = selectedActions

    override fun addCallback(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun filterItems(content: ContentItemBase, menuState: String?): List<AdminMenuBase> {
        val userProfile = userProfileRepository.userProfile.value

        // A missing profile or a role without admin access yields no actions.
        if (userProfile?.role?.hasAdminAccess() != true) return emptyList()

        return buildList {
            // Non-short content, or a short that is not a VideoPageItem, gives an empty list.
            // Flags add in the order retry, edit, delete; for example, retryAble and deleteAble
            // true with editAble false gives [RetryUploadAction, AdminMenuImpl].
            if (content.contentType == ContentType.SHORT) {
                // check uploadStatus to set actions
                val shortInfos = (content as? VideoPageItem)?.uploadStatus

                if (shortInfos?.retryAble == true) {
                    add(RetryUploadAction(content, menuState))
                }
                if (shortInfos?.editAble == true) {
                    add(OpenInEditorAction(content, menuState))
                }
                if (shortInfos?.deleteAble == true) {
                    add(AdminMenuImpl(content))
                }
            }
        }
    }
}
