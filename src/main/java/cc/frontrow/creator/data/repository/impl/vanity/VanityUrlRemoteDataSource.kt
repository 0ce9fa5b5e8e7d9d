/*
 * Bundles the channel API with the channel id its vanity URL calls use.
 */
package cc.frontrow.creator.data.repository.impl.vanity

import api.ChannelApi

class VanityUrlRemoteDataSource(
    val api: ChannelApi,
    val channelId: String
)
