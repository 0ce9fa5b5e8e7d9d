package app.graphql.operations

import app.graphql.UpsellQuery
import app.graphql.adapter2.UpsellAdapter2
import app.graphql.types.QueryType
import app.json.JsonWriter2
import app.response.ResponseFields
import com.apollographql.apollo3.api.V
import com.apollographql.apollo3.api.W_2
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

// conditionalId and subscriptionId are always absent (V.a)
class GetUpsellQuery(
  val id: W_2,
) : Z_2 {
  /**
   * The response root is the "data" field of the query type, and its selections come from
   * UpsellQuery.querySelections.
   */
  override fun a(): p_2 = p_2("data", QueryType.type, null, listOf(), emptyList(),
      UpsellQuery.querySelections)

  override fun b(): ResponseFields = d_2.c(UpsellAdapter2, false)

  override fun c(writer: JsonWriter2, customScalarAdapters: y_2) {
    writer.name("id")
    // Only id is written; conditionalId and subscriptionId are never sent, so the server receives
    // them as unset.
    d_2.d(d_2.e).P(writer, customScalarAdapters, id)
  }

  /**
   * This hash is sent in place of the document when persisted queries are used, so it must change
   * whenever the text from e() changes.
   */
  override fun d(): String = "8815531eda09e98a8da4166dadfbbc917f6bcb420fee8459c964a2836028789b"

  override fun e(): String =
      "query GetUpsell(\$id: ID, ${'$'}conditionalId: ID, ${'$'}subscriptionId: ID) { getUpsell(ID: ${'$'}id, conditionalID: ${'$'}conditionalId, SubscriptionID: ${'$'}subscriptionId) { __typename ...UpsellData } }  fragment UpsellData on Upsell { detailsTitle detailsThumbnail detailsVideoURL detailsDisclaimer detailsDescriptionHeading detailsDescription detailsPrice detailsButtonTitle detailsButtonURL videoID }"

  override fun name(): String = "GetUpsell"

  /**
   * Only id is compared, since the other two variables are always V.a and cannot differ between
   * instances.
   */
  override fun equals(other: Any?): Boolean { if (this === other) return true; if (other !is GetUpsellQuery) return false; return id ==
      other.id }

  /**
   * The two V.a terms stand for conditionalId and subscriptionId in declaration order. They add
   * the same constant for every instance, so equal ids still give equal hashes.
   */
  override fun hashCode(): Int { var result = id.hashCode(); result = 31 * result +
      V.a.hashCode(); result = 31 * result + V.a.hashCode(); return result }

  override fun toString(): String = "GetUpsellQuery(id=$id, conditionalId=${V.a}, subscriptionId=${V.a})"
}
