package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Upsell declares SharedInterfaceType, so that object must initialize first.
 */
object UpsellType {
    val type: ObjectType = ObjectType.Builder(name = "Upsell")
        .interfaces(listOf(SharedInterfaceType.type))
        .build()
}
