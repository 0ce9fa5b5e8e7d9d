/*
 * Describes the createReportedMessage mutation field, which returns a non-null Boolean and selects
 * nothing beneath it.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateReportedMessageSelections {
    private val RESPONSE_NAME: String = "createReportedMessage"

    private val type: CompiledType = BooleanType.type

    /**
     * Input is an object literal. Each map key is an input field name, and each value is resolved
     * at execution time from the variable of the same name, for example channelID from channelID
     * and state from state. All seven variables are referenced here.
     */
    private val fields: List<CompiledSelection> = listOf(CompiledField.Builder(RESPONSE_NAME, type.notNull()).arguments(listOf(CompiledArgument("Input", mapOf("channelID" to CompiledVariable("channelID"), "contentID" to CompiledVariable("contentID"), "userID" to CompiledVariable("userID"), "messageRef" to CompiledVariable("messageRef"), "contentType" to CompiledVariable("contentType"), "reportReasonType" to CompiledVariable("reportReasonType"), "state" to CompiledVariable("state"))))).build())

    public val createReportedMessageField: List<CompiledSelection> = fields
}
