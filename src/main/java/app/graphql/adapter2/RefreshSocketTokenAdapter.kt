/*
 * Maps the refreshSocketToken field to RefreshSocketToken and back, where the token string may be
 * null. Unlike the sibling adapters it has no non-null assertion, so a response that lacks the key
 * or carries null yields a RefreshSocketToken with a null token instead of an exception.
 */
package app.graphql.adapter2

import app.graphql.operations.RefreshSocketToken
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RefreshSocketTokenAdapter : Adapter<RefreshSocketToken> {
    val RESPONSE_NAMES = listOf("refreshSocketToken")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshSocketToken {
        var refreshSocketToken: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableStringAdapter is used because it accepts null values.
            refreshSocketToken = NullableStringAdapter.fromJson(reader,customScalarAdapters)
        }
        // If the key never appears, refreshSocketToken keeps its initial null and is returned as
        // such.
        return RefreshSocketToken(
            refreshSocketToken = refreshSocketToken
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefreshSocketToken,
    ) {
        // The key is written unconditionally, so a null token is written as an explicit JSON null
        // rather than left out.
        writer.name("refreshSocketToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters,value.refreshSocketToken)
    }
}
