/*
 * Maps a channel's GraphQL asset connection to domain Asset objects. A null edges list yields null
 * rather than an empty list. Null edges and null nodes are skipped, so the result can be shorter
 * than the edge list.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.BasicChannel
import cc.frontrow.creator.data.model.Asset
import cc.frontrow.creator.data.model.channel.ChannelAssetType
import cc.frontrow.creator.data.type.ChannelAssetType as GQLChannelAssetType

/**
 * Convert [BasicChannel.Assets] to domain type [cc.frontrow.creator.data.model.Asset]
 */
internal fun BasicChannel.Assets.toAssets() = edges?.mapNotNull { edge -> edge?.node?.toAsset() }

private fun BasicChannel.Node.toAsset() = Asset(
    url = url,
    type = type.toAssetType()
)

/**
 * Only four asset types map by name; any other value, including one the server adds later, becomes
 * UNKNOWN instead of failing.
 */
private fun GQLChannelAssetType.toAssetType() = when (this) {
    GQLChannelAssetType.BACKGROUND_IMAGE -> ChannelAssetType.BACKGROUND_IMAGE
    GQLChannelAssetType.FAVICON -> ChannelAssetType.FAVICON
    GQLChannelAssetType.DOWNLOAD_APP -> ChannelAssetType.DOWNLOAD_APP
    GQLChannelAssetType.DONATE_URL -> ChannelAssetType.DONATE_URL
    else -> ChannelAssetType.UNKNOWN
}
