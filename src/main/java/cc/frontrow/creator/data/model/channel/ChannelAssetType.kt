/*
 * Five channel asset kinds, among them an UNKNOWN member; they carry no data or behavior.
 */
package cc.frontrow.creator.data.model.channel

enum class ChannelAssetType {
    DOWNLOAD_APP,
    BACKGROUND_IMAGE,
    FAVICON,
    DONATE_URL,
    UNKNOWN
}
