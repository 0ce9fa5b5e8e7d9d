/*
 * Memberships query result; list entries may be null and need checking.
 */
package app.graphql.operations

data class MembershipsData(
  val memberships: List<MembershipItem?>
) : com.apollographql.apollo3.api.Query.Data {
  override fun toString(): String = "Data(memberships=$memberships)"
}
