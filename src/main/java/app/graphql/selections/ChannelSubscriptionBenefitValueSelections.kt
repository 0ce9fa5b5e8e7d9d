/*
 * Lists the scalar fields fetched for one subscription benefit value, all declared non-null;
 * ChannelSubscriptionBenefitSelections splices this list into its ChannelSubscriptionBenefitValue
 * fragment.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ChannelSubscriptionBenefitValueSelections {
  /**
   * Field names are sent exactly as written, so the lower-case spellings of the two trailing ID
   * fields must match the schema.
   */
  val valueSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      "id",
      IdType.idType.notNull()
    ).build(),
    CompiledField.Builder(
      "visibility",
      ChannelSubscriptionBenefitValueVisibility.type.notNull()
    ).build(),
    CompiledField.Builder(
      "value",
      StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      "channelsubscriptionID",
      IdType.idType.notNull()
    ).build(),
    CompiledField.Builder(
      "channelsubscriptionbenefitID",
      IdType.idType.notNull()
    ).build()
  )
}
