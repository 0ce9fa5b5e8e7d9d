/*
 * Identifies the channel, page and page header that an image upload targets.
 */
package cc.frontrow.creator.data.type

data class UploadPageHeaderImageInput(
  val ChannelID: String,
  val PageID: String,
  val PageHeaderID: String,
)
