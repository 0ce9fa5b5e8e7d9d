/*
 * Bundles the dependencies and the optional starting video that each editor view model receives
 * through its constructor. A null initialVideoUri starts the editor with no video or preview.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import android.net.Uri
import cc.frontrow.creator.data.repository.CreateShortRepository
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.domain.usecases.EditOrCreateShortVideoUseCase
import cc.frontrow.creator.ui.utils.VideoThumbnailLoader

data class BaseShortVideoEditorViewModelParams(
    val initialVideoUri: Uri?,
    val creatorDataStore: CreatorPreferencesStore,
    val mediaHelper: VideoThumbnailLoader,
    val createShortRepository: CreateShortRepository,
    val uploadShortUseCase: EditOrCreateShortVideoUseCase
)
