/*
 * Holds the id of a created tag.
 */
package app.graphql.operations

data class CreateTag(
    val id: String,
)
