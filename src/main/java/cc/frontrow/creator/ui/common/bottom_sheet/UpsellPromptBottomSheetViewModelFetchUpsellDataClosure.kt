/*
 * Any Exception from the fetch or the steps after it is caught, logged and turned into an error
 * state, so the coroutine ends without rethrowing.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import cc.frontrow.creator.data.model.page.ContentType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import logging.LogManager
import mediasource.MediaSource
import screenstate.ScreenStateLoaded
import screenstate.UpsellErrorState
import screenstate.UpsellLoadingState
import snackbar.SnackbarEvent

// Loads the upsell for the given id and publishes loading, loaded or error state
internal class UpsellPromptBottomSheetViewModelFetchUpsellDataClosure(
    private val viewModel: UpsellPromptBottomSheetViewModel,
    private val id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            viewModel.screenState.emit(UpsellLoadingState)
            // If this fetch throws, the state stays at loading until the catch block replaces it
            // with an error.
            val data = viewModel.upsellDataRepository.getUpsellData(id)
            viewModel.screenState.update {
                ScreenStateLoaded(data)
            }
            // A missing videoUri gives a null url. If this step throws, the loaded state is
            // overwritten with an error.
            viewModel.setMediaSource {
                MediaSource(url = data.videoUri?.toURL(),name = data.videoTitle, type = ContentType.VIDEO)
            }
            viewModel.sendEvent(flag = false, block = SnackbarEvent(3))
        } catch (e: Exception) {
            LogManager.error(e.message)
            // A null message becomes an empty string, and the exception itself is kept in the
            // error state.
            viewModel.screenState.update {
                UpsellErrorState(
                    e.message.orEmpty(),
                    e
                )
            }
        }
    }
}
