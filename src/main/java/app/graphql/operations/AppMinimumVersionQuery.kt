/*
 * Asks the server for the minimum app version of one channel and selects only the android field.
 * serializeVariables() sends the channel ID as the single variable, and adapter() decodes the
 * reply into AppInfoQueryData. Equality and hashing depend on channelID alone, so two queries for
 * the same channel count as the same operation.
 */
package app.graphql.operations

import app.graphql.adapter2.AppMinimumVersionAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AppMinimumVersionFields
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField

class AppMinimumVersionQuery(
  val channelID: String,
) : Query<AppInfoQueryData> {
  /**
   * ${'$'} puts a literal dollar sign into the text, so $channelID stays a GraphQL variable
   * reference instead of becoming a Kotlin template on the property.
   */
  override fun document(): String =
      "query AppMinimumVersion(${'$'}channelID: ID!) { appMinimumVersion(ChannelID: ${'$'}channelID) { android } }"

  override fun name(): String = "AppMinimumVersion"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, channelID)
  }

  /**
   * obj(false) wraps the adapter so that it reads the object straight from the stream without
   * buffering it first.
   */
  override fun adapter(): Adapter<AppInfoQueryData> = AppMinimumVersionAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    QueryType.type
  ).selections(AppMinimumVersionFields.appMinimumVersionField).build()

  override fun equals(other: Any?) = this === other ||
      (other is AppMinimumVersionQuery &&
      channelID == other.channelID)

  override fun hashCode(): Int {
    var result = channelID.hashCode()
    return result
  }

  override fun toString() = "AppMinimumVersionQuery(channelID=$channelID)"

  override fun id(): String = "433e9137c0951d5a0111458eac1566ba402ab71ad2b9637904ad3b740507892a"

}
