/*
 * Defines the BlockedByAge GraphQL mutation for the Apollo Kotlin runtime. It carries one optional
 * birthday variable. Apollo calls serializeVariables to build the request's variables object and
 * sends either the document text or the id. It then decodes the reply with the adapter from
 * adapter(), shaped by the selections in rootField().
 */
package app.graphql.operations

import app.graphql.SetBlockedByAgeSelections
import app.graphql.adapter2.SetBlockedByAgeAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class BlockedByAgeMutation(
    val birthday: Optional<String?>,
) : Mutation<SetBlockedByAgeData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", MutationType.type)
            .selections(SetBlockedByAgeSelections.setBlockedByAgeSelections)
            .build()

    override fun adapter(): Adapter<SetBlockedByAgeData> =
        SetBlockedByAgeAdapter.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Optional.Absent writes no key at all, so the variable is left out of the request.
        // Optional.Present(null) writes "birthday": null, and Optional.Present("x") writes
        // "birthday": "x". The present() adapter unwraps the Present value before writing it.
        if (birthday is Optional.Present) {
            writer.name("birthday")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, birthday)
        }
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BlockedByAgeMutation) return false

        if (birthday != other.birthday) return false

        return true
    }

    override fun hashCode(): Int {
        var result = birthday.hashCode()
        return result
    }

    override fun name(): String = OPERATION_NAME

    override fun toString(): String = "BlockedByAgeMutation(birthday=$birthday)"

    companion object {
        /**
         * Fixed identifier returned by id(). Apollo can send it in place of OPERATION_DOCUMENT, so
         * the two must stay paired.
         */
        const val OPERATION_ID: String =
            "4801956c1e8a23165be559cfa27fd1d0d5009931b50d9b81fe1e52fe8578e799"
        val OPERATION_DOCUMENT: String =
            "mutation BlockedByAge(${'$'}birthday: String) { " +
            "setBlockedByAge(birthday: ${'$'}birthday) " +
            "}"
        const val OPERATION_NAME: String = "BlockedByAge"
    }
}
