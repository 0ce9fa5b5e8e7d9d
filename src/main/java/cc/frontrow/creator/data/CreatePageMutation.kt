/*
 * Describes the CreatePage GraphQL mutation for Apollo Kotlin, holding the CreatePageInput
 * variable as its only state. The client reads the operation text, name and id from the companion
 * constants and writes the variable through the generated variables adapter. It parses the reply
 * with the response adapter into Data, whose createPage holds the typename and the BasicPage
 * fragment.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreatePageMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreatePageMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPage
import cc.frontrow.creator.data.selections.CreatePageMutationSelections
import cc.frontrow.creator.data.type.CreatePageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("EXPERIMENTAL_API_USAGE,EXPERIMENTAL_API_USAGE_FUTURE_ERROR")
data class CreatePageMutation(
  val input: CreatePageInput
) : Mutation<CreatePageMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The generated adapter gets the whole mutation object, so it reads input from here;
    // customScalarAdapters is passed on for any custom scalars inside the input.
    CreatePageMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Adapters.obj wraps the generated Data adapter as an object adapter; the Data it parses becomes
   * the operation's result.
   */
  override fun adapter(): Adapter<Data> = Adapters.obj(CreatePageMutation_ResponseAdapter.Data)

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's Mutation type, with the generated
    // selection tree below it.
    return CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Mutation.type
      )
    .selections(CreatePageMutationSelections.__root)
    .build()
  }

  data class Data(
    val createPage: CreatePage
  ) : Mutation.Data

  /**
   * The fragment's fields (id, icon, title, type, visibility) are grouped under basicPage rather
   * than placed directly on CreatePage.
   */
  data class CreatePage(
    val __typename: String,
    val basicPage: BasicPage
  )

  companion object {
    const val OPERATION_ID: String = "f6147863dc616e6f21b1546d11dfd90b7bf7d908652fbbb5ba667942da0b2de1"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreatePage(\$input: CreatePageInput!) { createPage(Input: \$input) { __typename ...BasicPage } }  fragment BasicPage on Page { id icon title type visibility }"

    const val OPERATION_NAME: String = "CreatePage"
  }
}
