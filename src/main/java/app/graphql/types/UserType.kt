package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * User declares SharedInterfaceType, so that object must initialize first.
 */
object UserType {
    val type: ObjectType = ObjectType.Builder(name = "User")
        .interfaces(listOf(SharedInterfaceType.type))
        .build()
}
