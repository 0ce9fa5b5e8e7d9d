/*
 * Describes a GraphQL mutation that creates a banner from a CreateBannerInput and returns the new
 * banner's BasicBanner fields. Apollo builds the request from document(), name() and id(). It
 * writes the input through serializeVariables(), then parses the reply with adapter() and
 * rootField() into Data. The companion constants are the single source for the text, name and id,
 * so the three accessors always agree.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.CreateBannerMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.CreateBannerMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicBanner
import cc.frontrow.creator.data.selections.CreateBannerMutationSelections
import cc.frontrow.creator.data.type.CreateBannerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Create a new Banner
 */
data class CreateBannerMutation(
  val input: CreateBannerInput,
) : Mutation<CreateBannerMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Passes this to the variables adapter so it can write input; the custom scalar adapters are
   * forwarded unchanged for any custom scalars inside the input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateBannerMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() makes the Data adapter read a JSON object; it builds Data, then CreateBanner.
   */
  override fun adapter(): Adapter<Data> = CreateBannerMutation_ResponseAdapter.Data.obj()

  /**
   * The schema Mutation type is written in full because a bare Mutation here names the imported
   * Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = cc.frontrow.creator.data.type.Mutation.type
  )
    .selections(CreateBannerMutationSelections.__root)
    .build()

  data class Data(
    val createBanner: CreateBanner,
  ) : Mutation.Data

  /**
   * Both fields are filled from the same createBanner JSON object, because the document spreads
   * ...BasicBanner directly on it rather than nesting it.
   */
  data class CreateBanner(
    public val __typename: String,
    public val basicBanner: BasicBanner,
  )

  companion object {
    /**
     * Returned by id(); Apollo can send it in place of the full text when persisted queries are in
     * use.
     */
    const val OPERATION_ID: String =
        "6e8634b9e70ed65f6f374834fa431cabd292588153f4690ede43a7cf9dcd526f"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation CreateBanner($input: CreateBannerInput!) {
     *   createBanner(Input: $input) {
     *     __typename
     *     ...BasicBanner
     *   }
     * }
     * fragment BasicBanner on Banner {
     *   id
     *   title
     *   subtitle
     *   visibility
     *   thumbnail
     *   contentType
     *   primaryActionTitle
     *   url
     *   uiStyle
     *   uiStyleCustomURL
     *   channelID
     *   videoID
     *   livestreamID
     *   productID
     *   podcastID
     * }
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreateBanner(\$input: CreateBannerInput!) { createBanner(Input: \$input) { __typename ...BasicBanner } }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }"

    /**
     * Returned by name(); it matches the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CreateBanner"
  }
}
