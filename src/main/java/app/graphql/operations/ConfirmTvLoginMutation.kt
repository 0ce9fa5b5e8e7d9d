/*
 * Describes the ConfirmTvLogin mutation for the Apollo client. It carries a code and an optional
 * device ID, supplies the operation text and its hash identifier, and writes the variables as
 * JSON. The response is read through ConfirmTVLoginMutationAdapter into ConfirmTVLoginData, using
 * the selection tree from ConfirmTvLoginSelections.
 */
package app.graphql.operations

import app.graphql.ConfirmTvLoginSelections
import app.graphql.adapter2.ConfirmTVLoginMutationAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * code is always sent. deviceID is left out when it is Optional.Absent and is sent as JSON null
 * when it is Optional.Present(null).
 */
data class ConfirmTvLoginMutation(
    val code: String,
    val deviceID: Optional<String?>
) : Mutation<ConfirmTVLoginData> {
    override fun id(): String {
        return "c6303259b3392d5f629b1720136098b5aa0b0749b0f32aa4b056e5af07c3fa45"
    }

    override fun document(): String {
        return "mutation ConfirmTvLogin(${'$'}code: String!, ${'$'}deviceID: String) { confirmTVLogin(Input: { Code: ${'$'}code DeviceID: ${'$'}deviceID } ) }"
    }

    override fun name(): String {
        return "ConfirmTvLogin"
    }

    override fun adapter() = ConfirmTVLoginMutationAdapter.obj(false)

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(selections = ConfirmTvLoginSelections.confirmTvLoginField)
            .build()
    }

    /**
     * Writes name/value pairs into an object the caller has already opened, since no begin or end
     * call happens here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, code)
        // Example: Optional.Present("tv-1") adds "deviceID": "tv-1", while Absent omits the key,
        // so the variable stays unset on the server.
        if (deviceID is Optional.Present) {
            writer.name("deviceID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, deviceID)
        }
    }

}
