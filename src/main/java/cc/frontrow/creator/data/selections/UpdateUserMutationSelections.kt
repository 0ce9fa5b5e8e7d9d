/*
 * Describes the response shape of the updateUser mutation for the Apollo runtime. __root is one
 * non-null updateUser field of type User that takes an input object and a user id from operation
 * variables. Its child list selects __typename plus the MyUserSelections fields, which are applied
 * through a User type condition.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.MyUserSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public object UpdateUserMutationSelections {
    /**
     * Must precede __root, because __root captures this list during object initialization. A
     * response object whose __typename is "User" receives the MyUserSelections fields, and any
     * other type receives only __typename.
     */
    private val updateUser: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "User",
            possibleTypes = listOf(
                "User"
            )
        ).selections(
            selections = MyUserSelections.__root
        ).build()
    )

    /**
     * Input binds to $input and UserID binds to $userID. Unlike the channel-scoped updates, this
     * field takes no channel argument.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateUser",
            type = User.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "Input",
                    value = CompiledVariable("input")
                ).build(),
                CompiledArgument.Builder(
                    name = "UserID",
                    value = CompiledVariable("userID")
                ).build()
            )
        ).selections(
            selections = updateUser
        ).build()
    )
}
