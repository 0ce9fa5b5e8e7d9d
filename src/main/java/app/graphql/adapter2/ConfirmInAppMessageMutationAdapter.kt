package app.graphql.adapter2

import app.graphql.operations.ConfirmInAppMessageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

/**
 * Adapter for the confirmInAppMessage mutation result, a single non-null Boolean.
 */
object ConfirmInAppMessageMutationAdapter : Adapter<ConfirmInAppMessageData> {
    val RESPONSE_NAMES: List<String> = listOf("confirmInAppMessage")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: ConfirmInAppMessageData
    ) {
        // The key written here must match RESPONSE_NAMES so that a round trip through fromJson
        // finds it.
        writer.I0("confirmInAppMessage")
        d_2.c.toJson(writer, customScalarAdapters, value.confirmInAppMessage)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): ConfirmInAppMessageData {
        
        var confirmInAppMessage: Boolean? = null
        // The loop ends when y0 returns anything other than 0, meaning the reader has moved past
        // the known names.
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> confirmInAppMessage = d_2.c.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing confirmInAppMessage key throws here rather than defaulting to false.
        return ConfirmInAppMessageData(
            confirmInAppMessage = confirmInAppMessage!!
        )
    }
}
