/*
 * Pairs a ChatMessageOrderByField with an OrderDirection to describe chat message ordering.
 */
package app.graphql.types

import cc.frontrow.creator.data.type.ChatMessageOrderByField
import cc.frontrow.creator.data.type.OrderDirection

data class ChatMessageOrderBy(
    val field: ChatMessageOrderByField, 
    val direction: OrderDirection, 
)
