/*
 * Apollo adapters for AppMinimumVersionQuery: Data reads the optional appMinimumVersion object,
 * and AppMinimumVersion reads its single optional android string. Data hands the nested object to
 * AppMinimumVersion through two wrappers. obj() supplies the object's braces, and nullable() lets
 * a JSON null through without calling the inner adapter. No field here is required, so an empty
 * response object decodes to all-null values instead of throwing.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.AppMinimumVersionQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AppMinimumVersionQuery_ResponseAdapter {
    /**
     * @see [cc.frontrow.creator.data.AppMinimumVersionQuery.Data]
     */
    object Data : Adapter<AppMinimumVersionQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "appMinimumVersion"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppMinimumVersionQuery.Data {
            var appMinimumVersion: AppMinimumVersionQuery.AppMinimumVersion? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null here gives a null appMinimumVersion, while a JSON object is
                    // decoded by AppMinimumVersion.fromJson.
                    0 -> appMinimumVersion = AppMinimumVersion.obj().nullable()
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AppMinimumVersionQuery.Data(
                appMinimumVersion = appMinimumVersion
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                AppMinimumVersionQuery.Data) {
            writer.name("appMinimumVersion")
            // A null value is written as an explicit null under appMinimumVersion.
            AppMinimumVersion.obj().nullable().toJson(writer,
                    customScalarAdapters, value.appMinimumVersion)
        }
    }

    /**
     * @see [cc.frontrow.creator.data.AppMinimumVersionQuery.AppMinimumVersion]
     */
    object AppMinimumVersion : Adapter<AppMinimumVersionQuery.AppMinimumVersion> {
        val RESPONSE_NAMES: List<String> = listOf(
            "android"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppMinimumVersionQuery.AppMinimumVersion {
            // Left null when android is absent or null, so callers must handle a missing version
            // string.
            var android: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> android = NullableStringAdapter.fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            return AppMinimumVersionQuery.AppMinimumVersion(
                android = android
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                AppMinimumVersionQuery.AppMinimumVersion) {
            // Writes only the android field; the obj() wrapper in Data supplies the surrounding
            // braces.
            writer.name("android")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.android)
        }
    }
}
