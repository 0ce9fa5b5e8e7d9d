/*
 * Holds the url returned by a profile image upload, and bases equality, hash code and text form on
 * it.
 */
package app.graphql.operations

class ProfileImageUpload(
    val url: String
) {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileImageUpload) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): kotlin.Int = url.hashCode()

    /**
     * The text form is labelled UploadProfileImage, not with the class name.
     */
    override fun toString(): kotlin.String = "UploadProfileImage(url=$url)"
}
