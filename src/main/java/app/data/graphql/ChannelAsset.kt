package app.data.graphql

import cc.frontrow.creator.data.type.ChannelAssetType

class ChannelAsset(
    val type: ChannelAssetType,
    val url: kotlin.String?,
) {
  /**
   * Value equality over type and url, so two assets with the same type and both urls null compare
   * equal.
   */
  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ChannelAsset) return false
    if (type != other.type) return false
    if (url != other.url) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    var result = type.hashCode()
    result = 31 * result + (url?.hashCode() ?: 0)
    return result
  }

  /**
   * The label reads "Node" rather than the class name, so log lines show it under that name.
   */
  override fun toString(): kotlin.String = "Node(type=$type, url=$url)"
}
