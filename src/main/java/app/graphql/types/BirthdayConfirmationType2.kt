package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "BirthdayConfirmation"; the object carries a 2 suffix, the schema name does not.
 */
object BirthdayConfirmationType2 {
    val type = S_2(
        "BirthdayConfirmation",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
