/*
 * Describes a GraphQL mutation that sends one reaction for a chat message, with the four
 * constructor values as its required variables. The client calls serializeVariables to write those
 * values as JSON through the variables adapter. It sends the operation text from document() under
 * name() and id(), then parses the reply with adapter() into Data. rootField() gives the selection
 * tree under the root Mutation type for cache handling.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.PostReactionMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.PostReactionMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.PostReactionMutationSelections
import cc.frontrow.creator.data.type.ContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * ```
 * mutation PostReaction($reaction: String!, $messageRef: ID!, $contentType: ContentType!, $contentId: ID!) {
 *   chatMessageReaction(
 *     Input: {Reaction: $reaction, MessageRef: $messageRef, ContentType: $contentType, ContentID: $contentId}
 *   )
 * }
 * ```
 */
data class PostReactionMutation(
  val reaction: String,
  val messageRef: String,
  val contentType: ContentType,
  val contentId: String,
) : Mutation<PostReactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PostReactionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PostReactionMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is written out in full because the bare name here resolves to the
   * imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  )
    .selections(PostReactionMutationSelections.__root)
    .build()

  /**
   * Holds the single non-null Boolean the server returns for chatMessageReaction.
   */
  data class Data(
    val chatMessageReaction: Boolean,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b13ed1392c963303a049754cef2bf74a4f521f67bb0bd10418930d3fe2c6dbf6"

    const val OPERATION_NAME: String = "PostReaction"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string; this text must stay in step with
     * the variable and response adapters, which write and read these exact names.
     */
    val OPERATION_DOCUMENT: String = "mutation PostReaction(${'$'}reaction: String!, ${'$'}messageRef: ID!, ${'$'}contentType: ContentType!, ${'$'}contentId: ID!) { chatMessageReaction(Input: { Reaction: ${'$'}reaction MessageRef: ${'$'}messageRef ContentType: ${'$'}contentType ContentID: ${'$'}contentId } ) }"
  }
}
