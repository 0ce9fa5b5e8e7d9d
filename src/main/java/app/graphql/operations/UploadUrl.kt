/*
 * Holds an upload URL value along with its GraphQL __typename, and bases equality, hash code and
 * text form on both fields.
 */
package app.graphql.operations

import app.data.graphql.UploadURL

class UploadUrl(
    val __typename: String,
    val uploadURL: UploadURL
) {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is UploadUrl) return false
        if (__typename != other.__typename) return false
        if (uploadURL != other.uploadURL) return false

        return true
    }

    /**
     * Multiplies the __typename hash by 31 and adds the uploadURL hash, so two objects that differ
     * in either field usually get different hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = __typename.hashCode()
        result = 31 * result + uploadURL.hashCode()
        return result
    }

    /**
     * The text form uses the label UploadURL, with different capitalization from the class name.
     */
    override fun toString(): kotlin.String =
        """UploadURL(__typename=$__typename, uploadURL=$uploadURL)"""
}
