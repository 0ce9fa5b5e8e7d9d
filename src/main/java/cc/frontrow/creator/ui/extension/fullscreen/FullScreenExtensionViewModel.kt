/*
 * Holds the loading state of a full-page extension and, through delegation, the web view store
 * that the screen's ExtensionWebView uses. Loading starts at construction and runs again on each
 * load call: the state goes to Loading, the repository is asked for the frame URL in
 * viewModelScope, and the result becomes Content or Error. When the view model is cleared, the
 * delegated controller is reset before the usual cleanup.
 */
package cc.frontrow.creator.ui.extension.fullscreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.ui.extension.ExtensionWebController
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The full-page extension of a channel page (route full-page?page_id=): loads the page's frame URL
 * and keeps the page's web view and its bridge in [extensionWebController], under the page id.
 */
class FullScreenExtensionViewModel(
    val pageId: String,
    private val extensionsRepository: ExtensionsRepository,
    extensionWebController: ExtensionWebController,
) : ViewModel(), ExtensionWebController by extensionWebController {

    /**
     * The state is Loading until a fetch finishes, then either Content with the frame URL or
     * Error.
     */
    sealed interface UiState {
        data object Loading : UiState
        data class Content(val extensionUrl: URL) : UiState
        data object Error : UiState
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Loading starts as soon as the view model exists, so the screen's first state is already a
     * pending fetch.
     */
    init {
        load()
    }

    fun load() {
        // The state goes back to Loading first, so a retry from the error view shows the spinner
        // until the new fetch ends.
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            // runCatching covers only the fetch. A thrown fetch is logged and, like a null result,
            // gives Error. The URL is built from the returned string after that step.
            _uiState.value = runCatching { extensionsRepository.fetchFullPageFrameUrl(pageId) }
                .onFailure { Timber.e(it, "Failed to load the full page extension $pageId") }
                .getOrNull()
                ?.let { UiState.Content(URL(it)) }
                ?: UiState.Error
        }
    }

    /**
     * reset runs before super.onCleared, while the delegated controller is still held by this view
     * model.
     */
    override fun onCleared() {
        // The page's web views live only as long as this screen.
        reset()
        super.onCleared()
    }
}
