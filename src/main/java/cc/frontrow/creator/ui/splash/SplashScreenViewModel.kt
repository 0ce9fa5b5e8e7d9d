package cc.frontrow.creator.ui.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.AppInitializationRepository
import cc.frontrow.creator.data.repository.impl.InMemoryStateRepository
import cc.frontrow.creator.domain.usecases.InitializeAppUseCase
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SplashScreenViewModel(
    val initializeAppUseCase: InitializeAppUseCase,
    appInitializationRepository: AppInitializationRepository
) : ViewModel() {
    /**
     * The cast assumes the repository is the in-memory implementation; any other type throws when
     * the view model is created.
     */
    val initializationState: StateFlow<*> = (appInitializationRepository as InMemoryStateRepository).state

    /**
     * Initialization starts as soon as the view model is created, before the screen reads the
     * state.
     */
    init {
        viewModelScope.launch(block = SplashScreenViewModelInitializeAppClosure(this))
    }
}
