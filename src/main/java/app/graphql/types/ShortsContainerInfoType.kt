package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds one ObjectType descriptor named "ShortsContainerInfo", with no interfaces set.
 */
object ShortsContainerInfoType {
    val type = ObjectType.Builder("ShortsContainerInfo").build()
}
