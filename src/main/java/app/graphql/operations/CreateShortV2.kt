/*
 * Response payload of createShortV2: an upload URL and a thumbnail upload URL, either possibly
 * null.
 */
package app.graphql.operations

data class CreateShortV2(
  val uploadURL: UploadUrl2?,
  val uploadThumbnailURL: UploadThumbnailURL?,
)
