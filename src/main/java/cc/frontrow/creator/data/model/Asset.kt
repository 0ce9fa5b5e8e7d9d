/*
 * Pairs an optional asset URL with its channel asset type.
 */
package cc.frontrow.creator.data.model

import cc.frontrow.creator.data.model.channel.ChannelAssetType

data class Asset(
    val url: String?,
    val type: ChannelAssetType,
)
