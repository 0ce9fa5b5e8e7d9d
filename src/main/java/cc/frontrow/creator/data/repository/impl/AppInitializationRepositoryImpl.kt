/*
 * Keeps the app's initialization state in a MutableStateFlow that starts at Initializing; callers
 * read it as a StateFlow and replace it through updateInitializationState.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.InitializationState
import cc.frontrow.creator.data.repository.AppInitializationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * 应用初始化状态管理仓库实现
 */
class AppInitializationRepositoryImpl : AppInitializationRepository {
    
    // 初始化状态流 - 用 StateFlow 存储最新状态
    private val _initializationState = MutableStateFlow<InitializationState>(InitializationState.Initializing)
    
    /**
     * Returns the flow typed as a read-only StateFlow, so collectors always receive the latest
     * state.
     */
    override fun getInitializationState(): StateFlow<InitializationState> {
        return _initializationState
    }
    
    /**
     * On a StateFlow, tryEmit always succeeds; emitting a state equal to the current one does not
     * notify collectors again.
     */
    override fun updateInitializationState(state: InitializationState) {
        // tryEmit 可在非挂起函数中调用
        _initializationState.tryEmit(state)
    }
}
