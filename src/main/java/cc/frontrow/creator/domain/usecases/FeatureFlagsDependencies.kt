/*
 * Bundles a channel repository with the concrete feature flags repository as two public read-only
 * properties.
 */
package cc.frontrow.creator.domain.usecases

import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl

class FeatureFlagsDependencies
    constructor(
        val channelRepository: ChannelRepository,
        val featureFlagsRepository: FeatureFlagsRepositoryImpl,
    )
