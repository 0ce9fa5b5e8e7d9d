/*
 * Holds one ObjectType descriptor named "CreateVideoResultV2", with no interfaces set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object CreateVideoResultV2Type {
    val type = ObjectType.Builder("CreateVideoResultV2").build()
}
