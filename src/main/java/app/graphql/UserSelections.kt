/*
 * Builds the suggestedMentions field, which returns users matching a term up to a limit. Each user
 * is read through userSelections. userSelections is declared first because object properties
 * initialize in order.
 */
package app.graphql

import app.graphql.types.ChatMessageUserType
import app.graphql.types.IdType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selections for user-related queries.
 * This includes user details and mention suggestions.
 */
object UserSelections {

    /**
     * userId and username must be non-null. displayName and profileImage may be null, so code
     * reading them must handle their absence.
     */
    val userSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "userId",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "username",
            type = StringType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "displayName",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            name = "profileImage",
            type = StringType.type
        ).build()
    )

    /**
     * Limit and Term read the variables limit and term. The result is a non-null list of non-null
     * users, so it may be empty but never contains a null entry.
     */
    val suggestedMentionsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "suggestedMentions",
            type = ChatMessageUserType.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    "Limit",
                    CompiledVariable("limit")
                ),
                CompiledArgument(
                    "Term",
                    CompiledVariable("term")
                )
            )
        ).selections(userSelections).build()
    )
}
