package app.graphql.operations

import app.graphql.adapter2.FullPageContainersAdapter
import app.graphql.types.QueryType

/**
 * Equality and hashing come from pageID, the only variable sent with the query.
 */
data class FullPageContainersQuery(
  val pageID: String
) : com.apollographql.apollo3.api.Z_2<com.apollographql.apollo3.api.Y_2> {
  override fun e(): String = OPERATION_DOCUMENT

  override fun d(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun b(): F9.h_2 =
      com.apollographql.apollo3.api.d_2.c(FullPageContainersAdapter, false)

  override fun a(): com.apollographql.apollo3.api.p_2 =
      com.apollographql.apollo3.api.p_2("data", QueryType.type, null, listOf(),
          listOf(), app.graphql.FrameContainersQuery.querySelections)

  /**
   * The key must match $pageID. The document sends it as PageID, which is non-null.
   */
  override fun c(writer: Z5.f, customScalarAdapters: com.apollographql.apollo3.api.y_2) {
    writer.I0("pageID")
    com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, pageID)
  }

  companion object {
    const val OPERATION_ID: String =
        "beb6bb480aafe4121fa22a8ef0ac66d9385c680315bba6cf4426eb1ed4259fa0"

    /**
     * The ApolloFrameContainer fragment is defined inside this string. Changing it requires a
     * matching OPERATION_ID.
     */
    const val OPERATION_DOCUMENT: String =
        "query FullPageContainers(${"$"}pageID: ID!) { fullPageContainers(PageID: ${"$"}pageID) { __typename ...ApolloFrameContainer } }  fragment ApolloFrameContainer on FrameContainer { frameURL defaultHeight }"

    const val OPERATION_NAME: String = "FullPageContainers"
  }
}
