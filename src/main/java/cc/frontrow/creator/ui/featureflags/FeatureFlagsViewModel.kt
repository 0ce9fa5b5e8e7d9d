/*
 * Passes the repository's flag state through to the screen unchanged, and turns a toggle into a
 * repository write run in viewModelScope.
 */
package cc.frontrow.creator.ui.featureflags

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import featureflag.FeatureFlagItem
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The feature-flag debug screen: lists the flags the remote client knows, each with the value in
 * force, and flips one by storing a local override.
 */
class FeatureFlagsViewModel(
    private val featureFlagsRepository: FeatureFlagsRepositoryImpl,
) : ViewModel() {

    /**
     * The same StateFlow the repository holds, so a stored override shows up on the screen once
     * the repository emits it.
     */
    val flags: StateFlow<List<FeatureFlagItem>> = featureFlagsRepository.flagsState

    fun onFlagValueChanged(item: FeatureFlagItem) {
        viewModelScope.launch {
            // The new value is the negation of the item the row was drawn with. Two taps before
            // the state updates therefore write the same value twice.
            featureFlagsRepository.updateValue(item.key, !item.value)
        }
    }
}
