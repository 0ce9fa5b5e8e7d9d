/*
 * Pairs a GraphQL type name with an item reference and gives the pair value semantics: equals,
 * hashCode and toString all use exactly those two fields.
 */
package app.data.graphql

class ItemNode(
    val __typename: String,
    val basicItemRef: BasicItemRef
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemNode) return false

        if (__typename != other.__typename) return false
        if (basicItemRef != other.basicItemRef) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // With field hashes 2 and 5 this gives 31*2+5 = 67.
        result = 31 * result + basicItemRef.hashCode()
        return result
    }

    override fun toString(): String {
        return "Node(__typename=$__typename, basicItemRef=$basicItemRef)"
    }
}
