/*
 * Defines a GraphQL mutation that creates one tag from a CreateTagInput and turns the reply into
 * typed Kotlin objects. The Apollo runtime reads document(), id() and name() to identify the
 * operation, then calls serializeVariables to write the input as JSON and uses adapter() to parse
 * the response into Data. rootField() describes the expected response shape, starting at "data" on
 * the Mutation type with the generated selections.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreateTagMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreateTagMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicTag
import cc.frontrow.creator.data.selections.CreateTagMutationSelections
import cc.frontrow.creator.data.type.CreateTagInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateTagMutation(
    val input: CreateTagInput
) : Mutation<CreateTagMutation.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passing this lets the generated adapter read the input property and write it as the
        // single operation variable.
        CreateTagMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = CreateTagMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            cc.frontrow.creator.data.type.Mutation.type
        ).selections(CreateTagMutationSelections.__root)
        .build()
    }

    /**
     * Holds __typename next to the BasicTag fragment because the document selects __typename
     * before spreading ...BasicTag.
     */
    data class CreateTag(
        val __typename: String,
        val basicTag: BasicTag
    )

    data class Data(
        val createTag: CreateTag
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "cbb9a22275c14d904238b985e66e8f7e98526590c01d71c0d2ac118d594a3e1d"

        const val OPERATION_NAME: String = "CreateTag"

        val OPERATION_DOCUMENT: String
            get() = "mutation CreateTag($" + "input: CreateTagInput!) { createTag(Input: $" + "input) { __typename ...BasicTag } }  fragment BasicTag on Tag { id value }"
    }
}
