/*
 * Describes the UpdateBanner GraphQL mutation, which sends a channel id, a banner id and an
 * UpdateBannerInput value as variables and reads back the updated banner. The variables adapter
 * writes all three properties, including the nested input object. The response adapter builds Data
 * around an UpdateBanner that pairs the returned __typename with the fields held in the
 * BasicBanner fragment.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdateBannerMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdateBannerMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicBanner
import cc.frontrow.creator.data.selections.UpdateBannerMutationSelections
import cc.frontrow.creator.data.type.UpdateBannerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateBannerMutation(
  val channelID: String,
  val bannerID: String,
  val input: UpdateBannerInput,
): Mutation<UpdateBannerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = UpdateBannerMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UpdateBannerMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      cc.frontrow.creator.data.type.Mutation.type).selections(UpdateBannerMutationSelections.__root).build()

  data class Data(
    val updateBanner: UpdateBanner,
  ) : Mutation.Data

  /**
   * __typename is selected explicitly beside the ...BasicBanner spread in the document, so both
   * are available for each returned banner.
   */
  data class UpdateBanner(
    val __typename: String,
    val basicBanner: BasicBanner,
  )

  companion object {
    const val OPERATION_ID: String =
        "7bc9c9c2272e75106bb8f0b902741db568d4676d1ba28607408930650b5a805d"

    /**
     * The fragment definition follows the operation in the same string because the ...BasicBanner
     * spread refers to it. ${'$'} keeps $channelID, $bannerID and $input as literal GraphQL
     * variable syntax.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateBanner(${'$'}channelID: ID!, ${'$'}bannerID: ID!, ${'$'}input: UpdateBannerInput!) { updateBanner(ChannelID: ${'$'}channelID, BannerID: ${'$'}bannerID, Input: ${'$'}input) { __typename ...BasicBanner } }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }"

    const val OPERATION_NAME: String = "UpdateBanner"
  }
}
