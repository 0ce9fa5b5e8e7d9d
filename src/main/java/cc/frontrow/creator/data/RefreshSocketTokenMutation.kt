/*
 * Sends a GraphQL mutation with no variables that asks the server for a new socket token and reads
 * back one nullable string. An Apollo client takes the operation's document, name and id from this
 * class. It calls serializeVariables for the variables and decodes the response JSON through the
 * adapter into Data. rootField and its selections describe that same response shape from the data
 * root down.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.RefreshSocketTokenMutation_ResponseAdapter
import cc.frontrow.creator.data.selections.RefreshSocketTokenMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RefreshSocketTokenMutation : Mutation<RefreshSocketTokenMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = RefreshSocketTokenMutation_ResponseAdapter.Data.obj()

  data class Data(
    val refreshSocketToken: String?
  ) : Mutation.Data

  companion object {
    /**
     * Fixed id returned by id(), which the client can send to identify this exact operation text.
     */
    const val OPERATION_ID: String = "575f37abb7caa726167668942d6d5e36d8795ed3a002fa0e3ba079db9e1f5463"

    val OPERATION_DOCUMENT: String = "mutation RefreshSocketToken { refreshSocketToken }"

    const val OPERATION_NAME: String = "RefreshSocketToken"
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
    )
    .selections(RefreshSocketTokenMutationSelections.__root)
    .build()

  /**
   * The class has no properties, so every instance equals every other one; hashCode agrees by
   * returning the class hash.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()
}
