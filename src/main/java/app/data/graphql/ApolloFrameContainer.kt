/*
 * Holds a frame's URL and its default height as Apollo fragment data.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class ApolloFrameContainer(
  val frameURL: kotlin.String,
  val defaultHeight: kotlin.Int
) : Fragment.Data
