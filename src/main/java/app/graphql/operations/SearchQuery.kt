/*
 * Builds the Search query for one channel. document() carries the query text together with every
 * fragment it spreads, serializeVariables() turns the constructor values into JSON variables, and
 * adapter() decodes the reply into SearchResponseData. channelID and filter are always sent.
 * after, first and conteTypeFilter are sent only when wrapped in Optional.Present, so leaving them
 * Absent drops them from the request instead of sending null.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.adapter2.SearchAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.SearchPageFields
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

// The before, last and orderBy variables are never set and always stay absent.
class SearchQuery(
  val channelID: String,
  val after: Optional<Any?> = Optional.Absent,
  val first: Optional<Int?> = Optional.Absent,
  val filter: Optional.Present<String?>,
  val conteTypeFilter: Optional<*> = Optional.Absent,
) : Query<SearchResponseData> {
  /**
   * The query spreads BasicPageItem, which spreads the livestream, video and product fragments,
   * and those spread ApolloAudience and ApolloSubscription, so all of them must be appended here
   * or the server rejects the query. Each piece starts with spaces so that the joined strings stay
   * separated.
   */
  override fun document(): String =
      "query Search(${'$'}channelID: ID!, ${'$'}after: Cursor, ${'$'}first: Int, ${'$'}before: Cursor, ${'$'}last: Int, ${'$'}orderBy: SearchIndexOrder, ${'$'}filter: String, ${'$'}conteTypeFilter: ContentTypeFilter) { search(ChannelID: ${'$'}channelID, After: ${'$'}after, First: ${'$'}first, Before: ${'$'}before, Last: ${'$'}last, OrderBy: ${'$'}orderBy, Filter: ${'$'}filter, ContentType: ${'$'}conteTypeFilter) { pageInfo { hasNextPage endCursor } edges { cursor node { pageItem { __typename ...BasicPageItem } } } } }" +
      "  fragment ApolloAudience on Conditional { id }" +
      "  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }" +
      "  fragment ApolloLivestreamPageItem on Livestream { id duration clipDuration state title url clipURL description publishedAt createdAt visibility views showViews activeViewerCount hasAccess thumbnail audiences { __typename ...ApolloAudience } playbackPosition subscription { __typename ...ApolloSubscription } }" +
      "  fragment ApolloVideoPageItem on Video { id title url duration description publishedAt createdAt visibility views hasAccess thumbnail playbackPosition audiences { __typename ...ApolloAudience } showViews subscription { __typename ...ApolloSubscription } layout status }" +
      "  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }" +
      "  fragment BasicPageItem on PageItem { id pageID position contentType result { __typename ... on PageItemLivestreamResult { livestream { __typename ...ApolloLivestreamPageItem } } ... on PageItemVideoResult { video { __typename ...ApolloVideoPageItem } } ... on PageItemProductResult { product { __typename ...BasicProduct } } } }"

  override fun name(): String = "Search"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
    // Optional.Absent writes nothing, so the server sees after as not given, while
    // Optional.Present(null) writes an explicit JSON null.
    if (after is Optional.Present) {
      writer.name("after")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, after)
    }
    if (first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
    }
    // filter is typed as Optional.Present, so it is always written, and a null inside it goes out
    // as JSON null.
    writer.name("filter")
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, filter)
    if (conteTypeFilter is Optional.Present) {
      writer.name("conteTypeFilter")
      // The is-check does not carry over the star type argument, so present() needs the cast to
      // Optional.Present<Any?>; nullable() lets a null value be written as JSON null.
      GraphQlTypeAdapter.contentTypeFilterAdapter.nullable().present().toJson(writer, customScalarAdapters, conteTypeFilter as Optional.Present<Any?>)
    }
  }

  override fun adapter(): Adapter<SearchResponseData> = SearchAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryType.type
  ).selections(SearchPageFields.searchField).build()

  /**
   * Compares only the five constructor values, because the absent before, last and orderBy entries
   * are identical for every instance.
   */
  override fun equals(other: Any?) = this === other ||
      (other is SearchQuery &&
      channelID == other.channelID &&
      after == other.after &&
      first == other.first &&
      filter == other.filter &&
      conteTypeFilter == other.conteTypeFilter)

  /**
   * Folds each value in as result = 31 * result + hash, following the document's variable order.
   * The three Optional.Absent steps add the same amount for every instance, which keeps hashCode
   * consistent with equals.
   */
  override fun hashCode(): Int {
    var result = channelID.hashCode()
    result = 31 * result + after.hashCode()
    result = 31 * result + first.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + Optional.Absent.hashCode()
    result = 31 * result + filter.hashCode()
    result = 31 * result + conteTypeFilter.hashCode()
    return result
  }

  /**
   * before, last and orderBy always print as the Absent value because the class has no fields for
   * them.
   */
  override fun toString() =
      "SearchQuery(channelID=$channelID, after=$after, first=$first, before=${Optional.Absent}, last=${Optional.Absent}, orderBy=${Optional.Absent}, filter=$filter, conteTypeFilter=$conteTypeFilter)"

  override fun id(): String = "311bd41953b9f557a40459514146a53e363129de998ef0ad8ef01cbcae402249"

}
