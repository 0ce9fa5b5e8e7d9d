/*
 * Maps the single required boolean field setReportedMessageState to SetReportedMessageStateData
 * and back, using the same key in both directions.
 */
package app.graphql.adapter2

import app.graphql.operations.SetReportedMessageStateData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetReportedMessageStateAdapter : Adapter<SetReportedMessageStateData> {
    val responseNames = listOf("setReportedMessageState")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetReportedMessageStateData {
        var _setReportedMessageState: Boolean? = null

        // The result is built inside the else branch, which is reached as soon as selectName gives
        // an index other than 0. If the key appears twice, the later value wins.
        while (true) {
            val index = reader.selectName(responseNames)
            when (index) {
                0 -> {
                    _setReportedMessageState = BooleanAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // If the field never appeared, _setReportedMessageState!! throws a
                    // NullPointerException instead of defaulting to false.
                    return SetReportedMessageStateData(
                        _setReportedMessageState!!
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetReportedMessageStateData) {
        writer.name("setReportedMessageState")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.setReportedMessageState)
    }
}
