/*
 * Pairs the returned __typename with the user's fields, parsed as MyUser.
 */
package app.graphql.operations

import app.data.graphql.MyUser

data class MeSummary(
  val __typename: String,
  val myUser: MyUser,
) {
  override fun toString(): String = "Me(__typename=$__typename, myUser=$myUser)"
}
