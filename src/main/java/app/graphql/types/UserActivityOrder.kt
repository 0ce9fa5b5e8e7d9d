package app.graphql.types

import cc.frontrow.creator.data.type.OrderDirection
import cc.frontrow.creator.data.type.UserActivityOrderField

/**
 * Order of the user's activities; both fields are non-null.
 */
data class UserActivityOrder(
    val direction: OrderDirection,
    val field: UserActivityOrderField,
)
