/*
 * Pairs a __typename with the static page container fragment it carries.
 */
package app.data.graphql

data class OnStaticPageContainer(
  val __typename: kotlin.String,
  val basicStaticPageContainer: BasicStaticPageContainer
)
