/*
 * Maps reportReasons to ReportReasonsData, where both the list and each of its elements may be
 * null, and each element object is handled by TitleTypeAdapter2. The adapter chain is built the
 * same way in fromJson and toJson, so nullability matches on read and write.
 */
package app.graphql.adapter2

import app.graphql.operations.ReportReason2
import app.graphql.operations.ReportReasonsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ReportReasonsAdapter : Adapter<ReportReasonsData> {
    val RESPONSE_NAMES = listOf("reportReasons")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportReasonsData {
        var reportReasons: List<ReportReason2?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Read the chain from the inside out: obj(false) wraps each element object, the first
            // nullable() allows a null element, list() collects those, and the outer nullable()
            // allows the whole list to be null, giving List<ReportReason2?>?.
            reportReasons =
                TitleTypeAdapter2.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        // There is no !! here, so a missing reportReasons key yields null, just as a JSON null
        // does.
        return ReportReasonsData(
            reportReasons = reportReasons
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportReasonsData) {
        writer.name("reportReasons")
        TitleTypeAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.reportReasons)
    }
}
