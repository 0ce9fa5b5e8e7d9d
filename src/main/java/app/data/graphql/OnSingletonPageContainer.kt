/*
 * Pairs a __typename with the singleton page container fragment it carries.
 */
package app.data.graphql

data class OnSingletonPageContainer(
  val __typename: kotlin.String,
  val basicSingletonPageContainer: BasicSingletonPageContainer
)
