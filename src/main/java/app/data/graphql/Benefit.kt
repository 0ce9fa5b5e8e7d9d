/*
 * Pairs a GraphQL __typename with its membership benefits and compares, hashes and prints both
 * fields as one value.
 */
package app.data.graphql

public class Benefit(
  public val typename: String,
  public val membershipBenefits: MembershipBenefits,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Benefit) return false
    if (typename != other.typename) return false
    if (membershipBenefits != other.membershipBenefits) return false

    return true
  }

  /**
   * For example, a typename hash of 1 and a membershipBenefits hash of 2 give 31 * 1 + 2 = 33.
   */
  public override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + (membershipBenefits.hashCode())
    return result
  }

  public override fun toString(): String = "Benefit(__typename=$typename, " +
      "membershipBenefits=$membershipBenefits)"
}
