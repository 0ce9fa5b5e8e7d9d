/*
 * One full-page container result: its __typename paired with its frame-container fragment data.
 */
package app.graphql.operations

import app.data.graphql.ApolloFrameContainer

data class FullPageContainer(
  val __typename: String,
  val apolloFrameContainer: ApolloFrameContainer
)
