/*
 * Defines the GraphQL query that fetches the headers of one page in a channel, taking the channel
 * id and the page id as its only variables. Apollo sends the document or its id and writes both
 * variables through serializeVariables. It then parses the reply with PageHeadersAdapter into
 * PageHeadersData. Each header node is read through the BasicPageHeader fragment, which nests
 * ApolloAudience for its audiences. Equality and hashing use both ids, so two queries for the same
 * page compare equal.
 */
package app.graphql.operations

import app.graphql.PageHeaderSelections
import app.graphql.adapter2.PageHeadersAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class PageHeadersQuery(
  val channelID: String,
  val pageID: String,
) : Query<PageHeadersData> {

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryType.type,
    )
    .selections(selections = PageHeaderSelections.pageHeadersSelections)
    .build()

  override fun adapter(): Adapter<PageHeadersData> = PageHeadersAdapter.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, pageID)
  }

  override fun id(): String = "9c1a17fba2c51d4f87b40d8bb4d30db3ca988b3b1ce5799f3038afd5db260a2d"

  /**
   * The variable names channelID and pageID must match the names written in serializeVariables;
   * the server arguments are spelled ChannelID and PageID.
   */
  override fun document(): String = "query PageHeaders(\$channelID: ID!, \$pageID: ID!) { pageHeaders(ChannelID: \$channelID, PageID: \$pageID) { edges { node { __typename ...BasicPageHeader } } } }  fragment ApolloAudience on Conditional { id }  fragment BasicPageHeader on PageHeader { id visibility image overlayAlignment position title description label buttons { title type link icon } audiences { __typename ...ApolloAudience } }"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PageHeadersQuery) return false
    if (channelID != other.channelID) return false
    if (pageID != other.pageID) return false
    return true
  }

  override fun hashCode(): Int {
    var result = channelID.hashCode()
    result = 31 * result + pageID.hashCode()
    return result
  }

  override fun name(): String = "PageHeaders"

  override fun toString(): String = "PageHeadersQuery(channelID=$channelID, pageID=$pageID)"

}
