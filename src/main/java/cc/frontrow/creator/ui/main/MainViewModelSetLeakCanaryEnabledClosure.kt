/*
 * Suspend function object that, when invoked, writes the captured enabled flag to the view model's
 * preferences store.
 */
package cc.frontrow.creator.ui.main

import kotlinx.coroutines.CoroutineScope

class MainViewModelSetLeakCanaryEnabledClosure(
    private val viewModel: MainViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferencesStore.updateLeakCanaryEnabled(enabled)
    }
}
