/*
 * Holds one ObjectType descriptor named "AppVersion", with no interfaces set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object AppVersionType {
    val type = ObjectType.Builder("AppVersion").build()
}
