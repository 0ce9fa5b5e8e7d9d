/*
 * Describes the deleteMyUser mutation field, which returns a non-null Boolean and has no nested
 * selections.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object DeleteMyUserSelections {
    private val RESPONSE_NAME: String = "deleteMyUser"

    private val type: CompiledType = BooleanType.type

    /**
     * Its single Username argument is filled from the operation variable username when the
     * mutation runs.
     */
    private val fields: List<CompiledSelection> = listOf(CompiledField.Builder(RESPONSE_NAME, type.notNull()).arguments(listOf(CompiledArgument("Username", CompiledVariable("username")))).build())

    public val deleteMyUserField: List<CompiledSelection> = fields
}
