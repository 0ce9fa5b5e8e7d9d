/*
 * Defines an Apollo GraphQL mutation that creates a livestream from a CreateLivestreamInput and
 * maps the server reply into nested data classes. The client calls serializeVariables to write the
 * input through the generated variables adapter and sends the document text or its id. It then
 * reads the JSON with adapter(), which builds Data, CreateLivestream, the required Livestream and
 * an optional UploadThumbnailURL. rootField describes the same selection tree rooted at the
 * schema's Mutation type.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreateLivestreamMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreateLivestreamMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.CreateLivestreamMutationSelections
import cc.frontrow.creator.data.type.CreateLivestreamInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException

data class CreateLivestreamMutation(
  val input: CreateLivestreamInput
) : Mutation<CreateLivestreamMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CreateLivestreamMutation_ResponseAdapter.Data.obj()

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CreateLivestreamMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type=cc.frontrow.creator.data.type.Mutation.type
    ).selections(CreateLivestreamMutationSelections.__root).build()

  data class Data(
    val createLivestream: CreateLivestream
  ) : Mutation.Data

  /**
   * The upload target is nullable, so a caller must check it before sending a thumbnail, while
   * livestream and its id are always present in a parsed reply.
   */
  data class CreateLivestream(
    val uploadThumbnailURL: UploadThumbnailURL?,
    val livestream: Livestream
  )

  /**
   * expiresAt arrives as a plain String with no custom scalar adapter, so any time parsing is left
   * to the caller.
   */
  data class UploadThumbnailURL(
    val expiresAt: String,
    val url: String
  )

  data class Livestream(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "6f1e838bea018d43a3691e602db75b1f15be6c3399cbb87addd98c3a40a4307c"

    /**
     * The backslash escapes keep $input as literal GraphQL variable syntax instead of a Kotlin
     * string template, and the getter rebuilds the text on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateLivestream(\$input: CreateLivestreamInput!) { createLivestream(Input: \$input) { uploadThumbnailURL { expiresAt url } livestream { id } } }"

    const val OPERATION_NAME: String = "CreateLivestream"
  }
}
