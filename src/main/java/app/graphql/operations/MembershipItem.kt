/*
 * One memberships list entry: __typename with Membership fragment data, printed as
 * Membership(...).
 */
package app.graphql.operations

import app.data.graphql.Membership

data class MembershipItem(
  val __typename: String,
  val membership: Membership
) {
  override fun toString(): String = "Membership(__typename=$__typename, membership=$membership)"
}
