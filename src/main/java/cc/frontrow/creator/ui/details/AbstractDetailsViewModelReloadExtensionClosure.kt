/*
 * Coroutine body that refetches extensions for the view model's content and adds them to its
 * extension updates, with the section type choosing which kind is requested.
 */
package cc.frontrow.creator.ui.details

import androidx.credentials.w_2
import cc.frontrow.creator.data.repository.impl.vanity.ExtensionsRepositoryImpl
import cc.frontrow.creator.ui.player.entities.DefaultSectionItem
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

internal class AbstractDetailsViewModelReloadExtensionClosure(
    private val viewModel: AbstractDetailsViewModel,
    private val type: DefaultSectionItem.Type,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // For the two extension types exactly one flag is true; any other type requests with both
        // false.
        val linkExtension = type == DefaultSectionItem.Type.PRIMARY_EXTENSION
        val vanityExtension = type == DefaultSectionItem.Type.SECONDARY_EXTENSION

        // A thrown fetch is only logged, and a null result returns early, so in both cases no
        // values are added.
        runCatching {
            (viewModel.extensionsRepository as ExtensionsRepositoryImpl)
                .getContentExtensions(viewModel.contentId, linkExtension, vanityExtension)
        }.onSuccess { extensionsRequest ->
            if (extensionsRequest == null) return
            viewModel.extensionUpdates.addValues(*w_2.m(extensionsRequest))
        }.onFailure {
            AppLogger.d(it, "Failed to reload extensions")
        }
    }
}
