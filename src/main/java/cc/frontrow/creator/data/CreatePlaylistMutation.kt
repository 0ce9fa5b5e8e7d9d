/*
 * Describes the CreatePlaylist GraphQL mutation for Apollo Kotlin, holding the CreatePlaylistInput
 * variable as its only state. The client takes the document, name and id from the companion
 * constants and serializes the input through the generated variables adapter. The reply is parsed
 * by the response adapter into Data, whose createPlaylist holds the typename and the BasicPlaylist
 * fields. rootField ties the generated selection tree to the schema's Mutation type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreatePlaylistMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreatePlaylistMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPlaylist
import cc.frontrow.creator.data.selections.CreatePlaylistMutationSelections
import cc.frontrow.creator.data.type.CreatePlaylistInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("EXPERIMENTAL_API_USAGE,EXPERIMENTAL_API_USAGE_FUTURE_ERROR")
data class CreatePlaylistMutation(
  val input: CreatePlaylistInput
) : Mutation<CreatePlaylistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The adapter receives this whole object and reads input from it; customScalarAdapters is
    // passed on for any custom scalars in the input.
    CreatePlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The obj() extension wraps the generated Data adapter as an object adapter.
   */
  override fun adapter(): Adapter<Data> = CreatePlaylistMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Mutation.type
      )
    .selections(CreatePlaylistMutationSelections.__root)
    .build()
  }

  data class Data(
    val createPlaylist: CreatePlaylist
  ) : Mutation.Data

  /**
   * The playlist fields id, title and visibility are grouped under basicPlaylist, next to
   * __typename.
   */
  data class CreatePlaylist(
    val __typename: String,
    val basicPlaylist: BasicPlaylist
  )

  companion object {
    const val OPERATION_ID: String = "fd15d43a80459e07405d15565958a4d9fda0397321a72594f7c802f89134fed0"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation CreatePlaylist(\$input: CreatePlaylistInput!) { createPlaylist(Input: \$input) { __typename ...BasicPlaylist } }  fragment BasicPlaylist on Playlist { id title visibility }"

    const val OPERATION_NAME: String = "CreatePlaylist"
  }
}
