package cc.frontrow.creator.ui.common.iam

import androidx.lifecycle.F_2
import androidx.lifecycle.o0_2
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.ChannelRepositoryImpl
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import kotlinx.coroutines.flow.M0_2

class InAppMessageViewModel(
    channelRepository: ChannelRepository,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
) : o0_2() {
    /**
     * Read once at construction, so later flag changes are not seen by this instance; a
     * non-Boolean value throws ClassCastException.
     */
    val isInAppMessagingEnabled: Boolean =
        featureFlagsRepository.observeVariation("in-app-messaging").value.invoke() as Boolean

    /**
     * Shares the channel triggers as state within the view model's scope, starting with an empty
     * list until the first emission.
     */
    val messageFlow = kotlinx.coroutines.flow.j_2.E(
        (channelRepository as ChannelRepositoryImpl).triggers,
        F_2.j(this),
        M0_2.b,
        emptyList()
    )
}
