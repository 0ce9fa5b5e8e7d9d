package app.graphql.operations

import app.graphql.DeleteMyUserSelections
import app.graphql.adapter2.DeleteMyUserAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.P_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2
import response.ResponseFields
import json.JsonWriter2

/**
 * A mutation whose only input is the username of the account to delete.
 */
public data class DeleteMyUserMutation(
    public val username: String
) : P_2 {
    override fun rootField(): p_2 {
        val _type = MutationType.type
        val arguments = listOf<Nothing>()
        val fields = DeleteMyUserSelections.deleteMyUserField
        return p_2(
            "data",
            _type,
            null,
            emptyList(),
            arguments,
            fields
        )
    }

    /**
     * The response adapter is wrapped by d_2.c with false, the same wrapping used for the query
     * adapters.
     */
    override fun adapter(): ResponseFields = d_2.c(
        DeleteMyUserAdapter,
        false
    )

    /**
     * Only the required username is written; it is serialized with the d_2.a string adapter.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: y_2): Unit {
        val _context = this
        writer.name("username")
        d_2.a.C(writer,
            customScalarAdapters, _context.username)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    public companion object {
        /**
         * This id identifies the mutation text below, so any edit to QUERY_DOCUMENT needs a new
         * id.
         */
        public const val OPERATION_ID: String =
            "af38566a0eb382447219fc3c0ad36dcc052bab1405d1b310086a044e04a75d13"

        /**
         * The variable is named username, but the server argument is the capitalised Username.
         */
        public val QUERY_DOCUMENT: String =
            "mutation DeleteMyUser(${'$'}username: String!) { deleteMyUser(Username: ${'$'}username) }"

        public val OPERATION_NAME: String = "DeleteMyUser"
    }
}
