/*
 * Pairs a __typename with TrickPlay data. Its toString is labelled TrickplayThumbnails.
 */
package app.data.graphql

data class TrickplayThumbnailsFragment(
    val __typename: String,
    val trickPlay: TrickPlay,
) {
    override fun toString() = "TrickplayThumbnails(__typename=$__typename, trickPlay=$trickPlay)"
}
