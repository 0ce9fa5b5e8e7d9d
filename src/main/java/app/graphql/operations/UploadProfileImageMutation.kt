package app.graphql.operations

import app.graphql.UploadProfileImageSelections
import app.graphql.adapter2.UploadProfileImageAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.P_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

/**
 * Mutation with no variables; the server returns the url to upload the profile image to.
 */
class UploadProfileImageMutation : P_2 {
    override fun a(): p_2 = p_2("data", MutationType.type, null, emptyList(), emptyList(),
            UploadProfileImageSelections.uploadProfileImageField)

    override fun b(): F9.h_2 = d_2.c(UploadProfileImageAdapter, false)

    /**
     * Left empty because the operation declares no variables.
     */
    override fun c(writer: Z5.f, customScalarAdapters: y_2) {
    }

    override fun d(): kotlin.String =
        "b8869eb23ab111eba86e2ebe7a2ad0f375c3567ba593b86b2312c0a43e0fab37"

    override fun e(): kotlin.String = OPERATION_DOCUMENT

    /**
     * Since there is no state, any two instances are equal, and the hash depends only on the
     * class.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean =
        other != null && other::class == UploadProfileImageMutation::class

    override fun hashCode(): kotlin.Int = UploadProfileImageMutation::class.hashCode()

    override fun name(): kotlin.String = "UploadProfileImage"

    companion object {
        const val OPERATION_DOCUMENT: kotlin.String =
            "mutation UploadProfileImage { uploadProfileImage { url } }"
    }
}
