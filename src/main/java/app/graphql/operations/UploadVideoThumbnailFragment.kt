/*
 * Holds the uploadVideoThumbnailV2 result: its __typename plus the parsed UploadURL fragment.
 */
package app.graphql.operations

import app.data.graphql.UploadURL

data class UploadVideoThumbnailFragment(
  val typename: String,
  val uploadURL: UploadURL,
) {
  override fun toString(): String =
    "UploadVideoThumbnailV2(__typename=$typename, uploadURL=$uploadURL)"
}
