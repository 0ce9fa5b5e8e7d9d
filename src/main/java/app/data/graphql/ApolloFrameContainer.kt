package app.data.graphql

import com.apollographql.apollo3.api.K_2

/**
 * Frame URL and default height are both required; neither may be absent.
 */
internal data class ApolloFrameContainer(
  val frameURL: kotlin.String,
  val defaultHeight: kotlin.Int
) : K_2
