/*
 * Pairs a GraphQL __typename with the upload URL returned for a thumbnail.
 */
package app.graphql.operations

import app.data.graphql.UploadURL

data class UploadThumbnailURL(
  val __typename: String,
  val uploadURL: UploadURL
)
