/*
 * Selection for the updateMyUser mutation, which sends an input variable and reads back the
 * updated, non-null user through a User fragment built from UserSelections.userFields.
 */
package app.graphql

import app.graphql.selections.UserSelections
import app.graphql.types.StringType
import app.graphql.types.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateUserSelections {
        /**
         * __typename is requested so the response's type can be checked against the fragment's
         * possible types; userFields apply only when that type is User. This list must be declared
         * before updateMyUserSelections, which reads it during initialization.
         */
        val `userFragment`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "__typename",
                StringType.type.notNull()
            ).build(),
        CompiledFragment.Builder(
                "User",
                listOf("User")
            ).selections(UserSelections.userFields)
            .build()
    )

        val `updateMyUserSelections`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "updateMyUser",
                UserType.type.notNull()
            ).arguments(listOf(
                CompiledArgument.Builder("Input", CompiledVariable("input")).build()
            ))
            .selections(userFragment)
            .build()
    )

    }
