/*
 * Holds one ObjectType descriptor named "InAppMessage", with no interfaces set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object InAppMessageType2 {
    val type = ObjectType.Builder("InAppMessage").build()
}
