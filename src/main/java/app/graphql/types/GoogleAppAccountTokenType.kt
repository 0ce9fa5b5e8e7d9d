/*
 * Builds the GoogleAppAccountToken object type once for compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for GoogleAppAccountToken.
 */
object GoogleAppAccountTokenType {
    val type: ObjectType = ObjectType.Builder("GoogleAppAccountToken").build()
}
