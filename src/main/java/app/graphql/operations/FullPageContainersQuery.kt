/*
 * Defines the FullPageContainers query for one page. Apollo sends the document or its operation ID
 * together with the pageID variable, then parses the response through the adapter into
 * FullPageContainers. rootField describes the fields selected under the Query type. Equality comes
 * from the data class, so queries for the same pageID compare equal.
 */
package app.graphql.operations

import app.graphql.adapter2.FullPageContainersAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

data class FullPageContainersQuery(
  val pageID: String
) : Query<FullPageContainers> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<FullPageContainers> =
      FullPageContainersAdapter.obj(false)

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
      CompiledField.Builder("data", QueryType.type).selections(app.graphql.FrameContainersQuery.querySelections).build()

  /**
   * The name written here must match the $pageID declared in the document, or the required
   * variable would reach the server unbound.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, pageID)
  }

  companion object {
    const val OPERATION_ID: String =
        "beb6bb480aafe4121fa22a8ef0ac66d9385c680315bba6cf4426eb1ed4259fa0"

    const val OPERATION_DOCUMENT: String =
        "query FullPageContainers(${"$"}pageID: ID!) { fullPageContainers(PageID: ${"$"}pageID) { __typename ...ApolloFrameContainer } }  fragment ApolloFrameContainer on FrameContainer { frameURL defaultHeight }"

    const val OPERATION_NAME: String = "FullPageContainers"
  }
}
