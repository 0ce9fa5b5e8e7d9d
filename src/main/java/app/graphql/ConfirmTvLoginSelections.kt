/*
 * Describes the confirmTVLogin mutation field, which returns a non-null Boolean and has no
 * sub-selections. It takes one Input object whose Code and DeviceID entries are bound to the
 * operation variables code and deviceID.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object ConfirmTvLoginSelections {
    private val RESPONSE_NAME: String = "confirmTVLogin"

    private val type: CompiledType = BooleanType.type

    private val fields: List<CompiledSelection> = listOf(CompiledField.Builder(RESPONSE_NAME, type.notNull()).arguments(listOf(CompiledArgument("Input", mapOf("Code" to CompiledVariable("code"), "DeviceID" to CompiledVariable("deviceID"))))).build())

    public val confirmTvLoginField: List<CompiledSelection> = fields
}
