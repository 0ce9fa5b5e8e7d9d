/*
 * Holds one ObjectType descriptor named "DynamicPageContainer", with no interfaces set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object DynamicPageContainerType {
    val type = ObjectType.Builder("DynamicPageContainer").build()
}
