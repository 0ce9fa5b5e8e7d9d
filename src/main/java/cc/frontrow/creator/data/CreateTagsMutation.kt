/*
 * Defines a batch GraphQL mutation that creates several tags from a list of CreateTagInput and
 * parses the returned list. The runtime identifies the operation through document(), id() and
 * name(), writes the list variable through the generated variables adapter and reads the reply
 * through adapter() into Data. Each list item is a CreateTag holding __typename and the BasicTag
 * fragment fields. rootField() exposes the selection tree rooted at "data" on the Mutation type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreateTagsMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreateTagsMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicTag
import cc.frontrow.creator.data.selections.CreateTagsMutationSelections
import cc.frontrow.creator.data.type.CreateTagInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The input type [CreateTagInput!]! in the document requires a non-null list with non-null items,
 * which the non-nullable Kotlin List mirrors.
 */
data class CreateTagsMutation(
    val input: List<CreateTagInput>
) : Mutation<CreateTagsMutation.Data> {

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CreateTagsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so the whole response is handled as a JSON object.
     */
    override fun adapter(): Adapter<Data> = CreateTagsMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            "data",
            cc.frontrow.creator.data.type.Mutation.type
        ).selections(CreateTagsMutationSelections.__root)
        .build()
    }

    data class CreateTag(
        val __typename: String,
        val basicTag: BasicTag
    )

    data class Data(
        val createTags: List<CreateTag>
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String = "89cbf9d5d6a3fe3d8c7829f80122abb505b1a33fb66630d745d8531977e0e8d3"

        const val OPERATION_NAME: String = "CreateTags"

        val OPERATION_DOCUMENT: String
            get() = "mutation CreateTags($" + "input: [CreateTagInput!]!) { createTags(Input: $" + "input) { __typename ...BasicTag } }  fragment BasicTag on Tag { id value }"
    }
}
