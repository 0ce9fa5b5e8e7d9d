/*
 * Describes the AllLanguages GraphQL query, which fetches the name, displayName and language of
 * every channel language entry for one channel. Apollo uses rootField and adapter to read the
 * response into AllLanguagesData, serializeVariables to write the single channelID variable, and
 * id, document and name to identify the operation. Equality depends only on channelID.
 */
package app.graphql.operations

import app.graphql.ChannelLanguagesFields
import app.graphql.adapter2.ChannelLanguagesAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AllLanguagesQuery(
  val channelID: String
) : Query<AllLanguagesData>{

  override fun rootField(): CompiledField{
    return CompiledField.Builder(
      name = "data",
      type = QueryType.type
    )
      .selections(selections = ChannelLanguagesFields.channelLanguagesField)
      .build()
  }


  override fun adapter(): Adapter<AllLanguagesData> {
    return ChannelLanguagesAdapter.obj(false)
  }

  /**
   * channelID is non-null and required by the document as ID!, so it is always written as a JSON
   * string.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    channelID.let {
      writer.name("channelID")
      StringAdapter.toJson(
          writer,
          customScalarAdapters,
          it
      )
    }
  }

  override fun id(): String {
    return "1bcbbd2b71e5dde1dd3dd2fa8ea5aff92e36370501127af7864e1e9ad70dc396"
  }

  override fun document(): String {
    return "query AllLanguages(\$channelID: ID!) { channelLanguages(ChannelID: \$channelID) { name displayName language } }"
  }

  override fun name(): String {
    return "AllLanguages"
  }

  /**
   * The class check turns away null and other types before the cast, so two queries are equal
   * exactly when their channelID strings match.
   */
  override fun equals(other: Any?): Boolean {
    if(this===other) return true
    if(other?.javaClass !== this.javaClass) return false
    other as AllLanguagesQuery
    return channelID == other.channelID
  }

}
