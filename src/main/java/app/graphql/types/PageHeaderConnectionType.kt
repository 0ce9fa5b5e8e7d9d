package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes "PageHeaderConnection"; the three lists passed to ObjectType are empty.
 */
object PageHeaderConnectionType {
    val type = ObjectType.Builder("PageHeaderConnection").build()
}
