/*
 * Holds a page title plus the ID and title of one container.
 */
package app.graphql.operations

public data class ShortPageContainer(
    public val pageTitle: String,
    public val containerID: String,
    public val containerTitle: String
)
