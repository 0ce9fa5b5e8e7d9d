/*
 * Describes a mutation that takes no variables and asks only for the url of uploadProfileImage.
 * The Apollo runtime uses rootField for the selection tree on MutationType and adapter to parse
 * the response into UploadProfileImageData. Because instances carry no state, every instance is
 * equal to every other and has the same hash code.
 */
package app.graphql.operations

import app.graphql.UploadProfileImageSelections
import app.graphql.adapter2.UploadProfileImageAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter

class UploadProfileImageMutation : Mutation<UploadProfileImageData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(UploadProfileImageSelections.uploadProfileImageField).build()

    override fun adapter(): Adapter<UploadProfileImageData> = UploadProfileImageAdapter.obj(false)

    /**
     * Left empty because the mutation document declares no variables, so there is nothing to
     * write.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun id(): kotlin.String =
        "b8869eb23ab111eba86e2ebe7a2ad0f375c3567ba593b86b2312c0a43e0fab37"

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    /**
     * Compares only the runtime class, which is the right test for a class with no fields: any two
     * instances are interchangeable.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean =
        other != null && other::class == UploadProfileImageMutation::class

    /**
     * Uses the class's own hash code, which stays consistent with equals because all instances are
     * equal.
     */
    override fun hashCode(): kotlin.Int = UploadProfileImageMutation::class.hashCode()

    override fun name(): kotlin.String = "UploadProfileImage"

    companion object {
        const val OPERATION_DOCUMENT: kotlin.String =
            "mutation UploadProfileImage { uploadProfileImage { url } }"
    }
}
