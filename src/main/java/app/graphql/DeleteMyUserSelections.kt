package app.graphql

import app.di2.ApolloUtils
import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/**
 * Selection tree for the deleteMyUser mutation, which returns a Boolean.
 */
object DeleteMyUserSelections {
    private val RESPONSE_NAME: String = "deleteMyUser"

    private val type: CompiledType = BooleanType.type

    /**
     * Username is passed from the username variable, and nothing is selected below the result.
     */
    private val fields: List<CompiledSelection> = listOf(CompiledField(RESPONSE_NAME, ApolloUtils.checkedFragment(type, "deleteMyUser", "name", "type"), null, emptyList(), listOf(CompiledArgument("Username", ApolloUtils.checkedName("username", "Username", "name"))), emptyList()))

    public val deleteMyUserField: List<CompiledSelection> = fields
}
