/*
 * Groups the primary and secondary page containers used for playback. Either list, and any entry
 * in it, may be null.
 */
package app.graphql.operations

data class PlaybackPageContainers2(
    val primaryContainers: List<ApolloPageContainerInfo2?>?,
    val secondaryContainers: List<ApolloPageContainerInfo2?>?,
) {

    override fun toString(): String {
        return "PlaybackPageContainers(primaryContainers=$primaryContainers, secondaryContainers=$secondaryContainers)"
    }
}
