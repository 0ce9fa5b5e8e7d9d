package cc.frontrow.creator.ui.common.iam

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.ChannelRepositoryImpl
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

class InAppMessageViewModel(
    private val channelRepository: ChannelRepository,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
) : ViewModel() {
    /**
     * Read once at construction, so later flag changes are not seen by this instance; an unset
     * flag counts as off.
     */
    val isInAppMessagingEnabled: Boolean =
        featureFlagsRepository.observeVariation("in-app-messaging").value == true

    /**
     * Shares the channel triggers as state within the view model's scope, starting with an empty
     * list until the first emission.
     */
    val messageFlow = (channelRepository as ChannelRepositoryImpl).triggers.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        emptyList()
    )

    /**
     * Tells the channel that the message of [triggerId] was shown; a failure is only logged, so the
     * message may come again.
     */
    fun confirmShown(triggerId: String) {
        viewModelScope.launch {
            runCatching { channelRepository.confirmInAppMessage(triggerId) }
                .onFailure { Timber.e(it, "failed to confirm in app message") }
        }
    }
}
