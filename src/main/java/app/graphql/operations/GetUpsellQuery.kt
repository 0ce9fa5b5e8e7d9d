package app.graphql.operations

import app.graphql.UpsellQuery
import app.graphql.adapter2.UpsellAdapter2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

// conditionalId and subscriptionId are always absent (Optional.Absent)
class GetUpsellQuery(
  val id: Optional<String?>,
) : Query<UpsellWrapper> {
  /**
   * The response root is the "data" field of the query type, and its selections come from
   * UpsellQuery.querySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(UpsellQuery.querySelections).build()

  override fun adapter(): Adapter<UpsellWrapper> = UpsellAdapter2.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    if (id is Optional.Present<String?>) {
      writer.name("id")
      // Only id is written; conditionalId and subscriptionId are never sent, so the server receives
      // them as unset.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, id)
    }
  }

  /**
   * This hash is sent in place of the document when persisted queries are used, so it must change
   * whenever the text from e() changes.
   */
  override fun id(): String = "8815531eda09e98a8da4166dadfbbc917f6bcb420fee8459c964a2836028789b"

  override fun document(): String =
      "query GetUpsell(\$id: ID, ${'$'}conditionalId: ID, ${'$'}subscriptionId: ID) { getUpsell(ID: ${'$'}id, conditionalID: ${'$'}conditionalId, SubscriptionID: ${'$'}subscriptionId) { __typename ...UpsellData } }  fragment UpsellData on Upsell { detailsTitle detailsThumbnail detailsVideoURL detailsDisclaimer detailsDescriptionHeading detailsDescription detailsPrice detailsButtonTitle detailsButtonURL videoID }"

  override fun name(): String = "GetUpsell"

  /**
   * Only id is compared, since the other two variables are always Optional.Absent and cannot differ between
   * instances.
   */
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is GetUpsellQuery) return false; return id ==
      other.id }

  /**
   * The two Optional.Absent terms stand for conditionalId and subscriptionId in declaration order. They add
   * the same constant for every instance, so equal ids still give equal hashes.
   */
  override fun hashCode(): Int { var result = id.hashCode(); result = 31 * result +
      Optional.Absent.hashCode(); result = 31 * result + Optional.Absent.hashCode(); return result }

  override fun toString(): String = "GetUpsellQuery(id=$id, conditionalId=${Optional.Absent}, subscriptionId=${Optional.Absent})"
}
