package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo schema object type named MembershipBenefit, without interfaces.
 */
object MembershipBenefitType {
    val type: ObjectType = ObjectType.Builder("MembershipBenefit").build()
}
