/*
 * Reads and writes the setBlockedByAge result, an optional SetBlockedByAgeFailure handled by
 * GraphQlTypeAdapter.setBlockedByAgeFailureAdapter. Wrapping that adapter in nullable() lets a
 * JSON null pass through as a Kotlin null in both directions.
 */
package app.graphql.adapter2

import cc.frontrow.creator.data.type.SetBlockedByAgeFailure
import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.operations.SetBlockedByAgeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SetBlockedByAgeAdapter : Adapter<SetBlockedByAgeData> {
  private val RESPONSE_NAMES = listOf("setBlockedByAge")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetBlockedByAgeData {
    var setBlockedByAge: SetBlockedByAgeFailure? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The cast lets a null through, but a non-null value of any other type throws
        // ClassCastException.
        0 -> setBlockedByAge = GraphQlTypeAdapter.setBlockedByAgeFailureAdapter.nullable()
          .fromJson(reader, customScalarAdapters) as SetBlockedByAgeFailure?
        else -> break
      }
    }

    // There is no !! here, so an absent key also gives a null setBlockedByAge rather than an
    // exception.
    return SetBlockedByAgeData(
      setBlockedByAge = setBlockedByAge
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetBlockedByAgeData) {
    writer.name("setBlockedByAge")
    GraphQlTypeAdapter.setBlockedByAgeFailureAdapter.nullable()
      .toJson(writer, customScalarAdapters, value.setBlockedByAge)
  }
}
