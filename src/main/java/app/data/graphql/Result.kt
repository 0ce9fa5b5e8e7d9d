/*
 * Carries a __typename with three nullable payloads, one each for livestream, video and product
 * results.
 */
package app.data.graphql

data class Result(
  val __typename: String,
  val onPageItemLivestreamResult: OnPageItemLivestreamResult?,
  val onPageItemVideoResult: OnPageItemVideoResult?,
  val onPageItemProductResult: OnPageItemProductResult?
)
