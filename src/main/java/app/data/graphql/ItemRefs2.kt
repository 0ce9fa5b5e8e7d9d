/*
 * Pairs a GraphQL __typename with an item reference connection, and compares and hashes by both
 * fields.
 */
package app.data.graphql

public class ItemRefs2(
    public val __typename: String,
    public val basicItemRefConnection: BasicItemRefConnection
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemRefs2) return false
        if (__typename != other.__typename) return false
        return basicItemRefConnection == other.basicItemRefConnection
    }

    /**
     * The hash is __typename.hashCode() * 31 + basicItemRefConnection.hashCode(), built from the
     * same two fields that equals compares.
     */
    public override fun hashCode(): Int {
        var result = 0
        result = result * 31 + __typename.hashCode()
        result = result * 31 + basicItemRefConnection.hashCode()
        return result
    }

    public override fun toString(): String =
        "ItemRefs(__typename=$__typename, basicItemRefConnection=$basicItemRefConnection)"
}
