/*
 * Describes the DeleteMyUser GraphQL mutation, which sends one required username and reads back
 * DeleteMyUserData. rootField builds the compiled root field named data on the mutation type from
 * DeleteMyUserSelections. adapter supplies the response reader, and serializeVariables writes the
 * username variable. id, document and name return the companion constants.
 */
package app.graphql.operations

import app.graphql.DeleteMyUserSelections
import app.graphql.adapter2.DeleteMyUserAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter

public data class DeleteMyUserMutation(
    public val username: String
) : Mutation<DeleteMyUserData> {
    override fun rootField(): CompiledField {
        val _type = MutationType.type
        // The root field takes no arguments, so the username reaches the server only as a variable
        // written by serializeVariables.
        val arguments = listOf<Nothing>()
        val fields = DeleteMyUserSelections.deleteMyUserField
        return CompiledField.Builder(
            "data",
            _type
        ).arguments(arguments).selections(fields).build()
    }

    /**
     * The response adapter is wrapped by BooleanAdapter with false, the same wrapping used for the query
     * adapters.
     */
    override fun adapter(): Adapter<DeleteMyUserData> = DeleteMyUserAdapter.obj(false)

    /**
     * Only the required username is written; it is serialized with the StringAdapter string adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
        val _context = this
        // This JSON name has to equal the $username variable in QUERY_DOCUMENT. That variable is
        // declared String!, so the server rejects a request that does not supply it under this
        // exact key.
        writer.name("username")
        StringAdapter.toJson(writer,
            customScalarAdapters, _context.username)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    public companion object {
        public const val OPERATION_ID: String =
            "af38566a0eb382447219fc3c0ad36dcc052bab1405d1b310086a044e04a75d13"

        public val QUERY_DOCUMENT: String =
            "mutation DeleteMyUser(${'$'}username: String!) { deleteMyUser(Username: ${'$'}username) }"

        public val OPERATION_NAME: String = "DeleteMyUser"
    }
}
