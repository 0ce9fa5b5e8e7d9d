/*
 * Exposes the repository's initialization state and starts initialization once at creation. Each
 * later initializeApp call, such as a retry from the splash alert, launches another run of the use
 * case.
 */
package cc.frontrow.creator.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.model.InitializationState
import cc.frontrow.creator.data.repository.AppInitializationRepository
import cc.frontrow.creator.domain.use_cases.InitializeAppUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SplashScreenViewModel(
    val initializeAppUseCase: InitializeAppUseCase,
    appInitializationRepository: AppInitializationRepository
) : ViewModel() {
    val initializationState: StateFlow<InitializationState> = appInitializationRepository.getInitializationState()

    init {
        initializeApp()
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun initializeApp() {
        viewModelScope.launch { initializeAppUseCase() }
    }
}
