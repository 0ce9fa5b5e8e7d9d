/*
 * Pairs a __typename with Tag fields; toString labels the pair Node.
 */
package app.graphql.operations

import app.data.graphql.Tag

data class TagNode(
    val __typename: String,
    val tag: Tag,
) {
    override fun toString(): String = "Node(__typename=$__typename, tag=$tag)"
}
