package app.graphql.adapter2

import app.graphql.operations.ConfirmTVLoginData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

/**
 * Adapter for the confirmTVLogin mutation result, a single non-null Boolean.
 */
object ConfirmTVLoginMutationAdapter : Adapter<ConfirmTVLoginData> {
    val RESPONSE_NAMES: List<String> = listOf("confirmTVLogin")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfirmTVLoginData
    ) {
        // The key must equal RESPONSE_NAMES[0] to stay readable by fromJson.
        writer.I0("confirmTVLogin")
        d_2.c.toJson(writer, customScalarAdapters, value.confirmTVLogin)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): ConfirmTVLoginData {
        
        var confirmTVLogin: Boolean? = null
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> confirmTVLogin = d_2.c.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The !! throws if confirmTVLogin was missing, so no default value is ever used.
        return ConfirmTVLoginData(
            confirmTVLogin = confirmTVLogin!!
        )
    }
}
