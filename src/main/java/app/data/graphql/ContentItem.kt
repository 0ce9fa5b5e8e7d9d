/*
 * Carries the __typename plus one nullable field for each item variant it may hold.
 */
package app.data.graphql

data class ContentItem(
    val __typename: String,
    val onItemVideo: OnItemVideo?,
    val onItemLivestream: OnItemLivestream?,
    val onItemProduct: OnItemProduct?,
    val onItemPlayable: OnItemPlayable?,
)
