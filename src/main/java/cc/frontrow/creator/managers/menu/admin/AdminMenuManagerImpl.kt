package cc.frontrow.creator.managers.menu.admin

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.impl.CreateShortRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.video.ContentItemBase
import app.page.ExtensionParams
import app.page.VideoPageItem
import app.graphql.operations.AccountDeletionUtils

class AdminMenuManagerImpl(
    val userProfileRepository: UserProfileRepositoryImpl,
    val createShortRepository: CreateShortRepositoryImpl
) : AdminMenuManager {
	/**
	 * Must be set through addCallback before any action is selected, or launch throws an
	 * uninitialized-property error.
	 */
	lateinit var scope: CoroutineScope
    /**
     * No replay buffer, so emissions made while nobody collects are dropped.
     */
    val updates = MutableSharedFlow<AdminMenuBase>()
    val actionMenuState = updates.asSharedFlow()
    val deleteMenuItem = MutableSharedFlow<AdminMenuBase>()
    val sendSignIdStringInput: SharedFlow<AdminMenuBase> = deleteMenuItem

    override fun getState(): SharedFlow<AdminMenuBase> = actionMenuState

    override fun onActionSelected(action: AdminMenuBase) {
        scope.launch(block = AdminMenuManagerImplOnActionSelectedClosure(this, action))
    }

    override fun deleteContent(action: AdminMenuImpl) {
        scope.launch(block = AdminMenuManagerImplDeleteContentClosure(this, action))
    }

    override fun getUpdates(): SharedFlow<AdminMenuBase> = sendSignIdStringInput

    override fun addCallback(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * Returns an empty list unless the current profile is an admin; a null profile counts as not
     * admin.
     */
    override fun filterItems(content: ContentItemBase, menuState: String?): List<AdminMenuBase> {
        val followFlow = userProfileRepository.membershipErrorFlow.value

        if (!AccountDeletionUtils.isTrue(followFlow?.isAdmin)) return emptyList()

        return buildList {
            // Only shorts get admin actions; any other content type yields an empty list.
            if (content.contentType == ContentType.SHORT) {
                // check uploadStatus to set actions
                val shortInfos = (content as? ExtensionParams)?.uploadStatus ?: (content as? VideoPageItem)?.uploadStatus

                // Order of adds fixes menu order: retry, edit, then delete.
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
