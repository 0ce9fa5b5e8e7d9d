/*
 * Holds the data of the profile image upload mutation, and bases equality, hash code and text form
 * on its one result field, which may be null.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

class UploadProfileImageData(
    val uploadProfileImage: ProfileImageUpload?
) : Mutation.Data {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is UploadProfileImageData) return false
        if (uploadProfileImage != other.uploadProfileImage) return false

        return true
    }

    /**
     * A null uploadProfileImage hashes to 0 through Kotlin's hashCode extension for nullable
     * values, so two empty results are equal and have the same hash.
     */
    override fun hashCode(): kotlin.Int = uploadProfileImage.hashCode()

    override fun toString(): kotlin.String = "Data(uploadProfileImage=$uploadProfileImage)"
}
