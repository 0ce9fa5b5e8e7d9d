package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.MembershipSelections
import app.graphql.types.MembershipType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.q_2
import com.apollographql.apollo3.api.s
import com.apollographql.apollo3.api.w_2

/**
 * Selection sets for the membership list query, which takes no arguments.
 */
object MembershipsSelections {
  public val membershipFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("Membership", ApolloUtils.singletonList("Membership", "Membership", "typeCondition", "possibleTypes"), emptyList(), MembershipSelections.membershipFields))

  /**
   * The membership type is wrapped by s.a and then s.b, giving a list rather than a single
   * membership, and each element is read through membershipFragment.
   */
  public val membershipsQuery: List<w_2> = listOf(p_2("memberships", s.b(s.a(MembershipType.type)), null, emptyList(), emptyList(), membershipFragment))
}
