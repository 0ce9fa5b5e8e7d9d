package app.graphql.selections

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility
import app.di2.ApolloUtils
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Leaf fields of one benefit value. The lowercase ID field names are kept exactly as written
 * because they must match the schema, and visibility is non-null, so a null from the server fails
 * parsing.
 */
object ChannelSubscriptionBenefitValueSelections {
  val valueSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField(
      "id", ApolloUtils.checkFragment(IdType.idType, "id", "name", "type"), null,
      listOf(), listOf(), listOf()
    ),
    CompiledField(
      "visibility", ChannelSubscriptionBenefitValueVisibility.type.notNull(), null,
      listOf(), listOf(), listOf()
    ),
    CompiledField(
      "value", ApolloUtils.checkFragment(StringType.stringType, "value", "name", "type"), null,
      listOf(), listOf(), listOf()
    ),
    CompiledField(
      "channelsubscriptionID", ApolloUtils.checkFragment(IdType.idType, "channelsubscriptionID", "name",
          "type"), null, listOf(), listOf(),
      listOf()
    ),
    CompiledField(
      "channelsubscriptionbenefitID", ApolloUtils.checkFragment(IdType.idType, "channelsubscriptionbenefitID",
          "name", "type"), null, listOf(), listOf(),
      listOf()
    )
  )
}
