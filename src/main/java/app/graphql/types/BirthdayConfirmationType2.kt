/*
 * Holds one ObjectType descriptor named "BirthdayConfirmation", with no interfaces set.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

object BirthdayConfirmationType2 {
    val type = ObjectType.Builder("BirthdayConfirmation").build()
}
