/*
 * Declares the compiled selection tree for a memberships query. It takes no arguments and reads
 * each membership's fields through a fragment on Membership.
 */
package app.graphql

import app.graphql.selections.MembershipSelections
import app.graphql.types.MembershipType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

object MembershipsSelections {
  public val membershipFragment: List<CompiledSelection> = listOf(CompiledField.Builder("__typename", StringType.type.notNull()).build(), CompiledFragment.Builder("Membership", listOf("Membership")).selections(MembershipSelections.membershipFields).build())

  /**
   * The list itself is non-null, but its items may be null. Each item carries __typename, which
   * must match Membership for the fragment fields to apply.
   */
  public val membershipsQuery: List<CompiledSelection> = listOf(CompiledField.Builder("memberships", MembershipType.type.list().notNull()).selections(membershipFragment).build())
}
