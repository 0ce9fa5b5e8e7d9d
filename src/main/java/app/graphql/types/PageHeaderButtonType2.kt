/*
 * Holds one ObjectType descriptor named "PageHeaderButton", with no interfaces set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object PageHeaderButtonType2 {
    val type = ObjectType.Builder("PageHeaderButton").build()
}
