/*
 * Pairs a GraphQL __typename with an upload URL.
 */
package app.graphql.operations

import app.data.graphql.UploadURL

data class UploadUrl2(
    val __typename: String,
    val uploadURL: UploadURL,
) {
    /**
     * The printed name is UploadURL, not the class name.
     */
    override fun toString(): String = "UploadURL(__typename=${__typename}, uploadURL=${uploadURL})"
}
