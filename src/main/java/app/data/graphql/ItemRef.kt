/*
 * Pairs a __typename string with a required BasicItemRef.
 */
package app.data.graphql

data class ItemRef(
  val __typename: String,
  val basicItemRef: BasicItemRef,
) {
}
