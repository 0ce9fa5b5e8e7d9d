/*
 * Deletes the short identified by contentId and reports the result through a shared event stream
 * that the screen collects. Each deleteShort call emits LoadingState, then LoadedState(Unit) on a
 * true result, or ErrorState when the result is false or the call throws.
 */
package cc.frontrow.creator.ui.admin.uploadfailed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.CreateShortRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import state.ErrorState
import state.LoadedState
import state.LoadingState

class UploadFailedViewModel(
    val contentId: String,
    val createShortRepository: CreateShortRepository
) : ViewModel() {
    // Event handling
    private val mutableEvents = MutableSharedFlow<Any>()
    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped.
     */
    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    fun deleteShort() {
        viewModelScope.launch {
            // Emitted before the repository call so the screen can show progress while it runs.
            mutableEvents.emit(LoadingState)

            runCatching {
                createShortRepository.deleteShort(contentId)
            }.onSuccess { isDeleted ->
                if (isDeleted) {
                    mutableEvents.emit(LoadedState(Unit))
                } else {
                    // A false result means the repository did not delete the short, so it is
                    // reported as an error.
                    mutableEvents.emit(ErrorState("", UnknownError()))
                }
            }.onFailure { throwable ->
                mutableEvents.emit(ErrorState("", throwable))
            }
        }
    }
}
