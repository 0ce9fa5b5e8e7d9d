/*
 * Sends a CreateTags mutation built from a list of inputs and reads back the id of each created
 * tag. serializeVariables() writes the list as the input variable, adapter() decodes the reply
 * into CreateTagsData, and equals and hashCode follow the input list alone.
 */
package app.graphql.operations

import app.graphql.adapter2.CreateTagsAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.CreateTagsSelections
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.types.MutationType
import java.util.ArrayList
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter

class CreateTagsMutation(
  val input: ArrayList<*>,
) : Mutation<CreateTagsData> {
  override fun document(): String =
      "mutation CreateTags(${'$'}input: [CreateTagInput!]!) { createTags(Input: ${'$'}input) { id } }"

  override fun name(): String = "CreateTags"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    // Each element is written through channelIdValueAdapter, wrapped by obj(false) and list(), so
    // input becomes a JSON array in list order, and an empty list is sent as [].
    GraphQlTypeAdapter.channelIdValueAdapter.obj(false).list().toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<CreateTagsData> = CreateTagsAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    MutationType.type
  ).selections(CreateTagsSelections.createTagsField).build()

  /**
   * List equality goes element by element, so the same inputs in a different order make a
   * different mutation.
   */
  override fun equals(other: Any?) = this === other ||
      (other is CreateTagsMutation &&
      input == other.input)

  override fun hashCode(): Int {
    var result = input.hashCode()
    return result
  }

  override fun toString() = "CreateTagsMutation(input=$input)"

  override fun id(): String = "58927a340f784a0622b95eb684b12006e3e13ec0e84af95a52ce03f818106f41"
}
