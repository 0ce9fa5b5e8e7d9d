/*
 * Reads and writes AppInfoQueryData, whose only field, "appMinimumVersion", is a nested object
 * decoded by AndroidAdapter. The obj() wrapper opens and closes that inner object, and nullable()
 * lets the whole field be JSON null.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.AppInfoQueryData
import app.graphql.operations.AndroidData

object AppMinimumVersionAdapter : com.apollographql.apollo3.api.Adapter<AppInfoQueryData> {
    val RESPONSE_NAMES = listOf("appMinimumVersion")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): AppInfoQueryData {
        var _appMinimumVersion: AndroidData? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For example, {"appMinimumVersion": {"android": "x"}} yields AndroidData(android
                // = "x"). Both {"appMinimumVersion": null} and a missing key yield
                // appMinimumVersion = null.
                0 ->
                    _appMinimumVersion = AndroidAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return AppInfoQueryData(
            appMinimumVersion = _appMinimumVersion,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: AppInfoQueryData,
    ) {
        // The same wrapper chain is used as in fromJson, so the written shape matches what
        // fromJson reads back.
        writer.name("appMinimumVersion")
        AndroidAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.appMinimumVersion)
    }
}
