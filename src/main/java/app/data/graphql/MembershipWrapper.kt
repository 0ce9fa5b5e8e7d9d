/*
 * Holds a __typename alongside a Membership; toString prints both under the label Membership.
 */
package app.data.graphql

data class MembershipWrapper(val __typename: String, val membership: Membership) {
    override fun toString(): String = "Membership(__typename=$__typename, membership=$membership)"
}
