package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.BannersQuery
import cc.frontrow.creator.data.type.adapter.BannerOrder_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BannersQuery_VariablesAdapter : Adapter<BannersQuery> {
  /**
   * Variables are only ever serialized, so decoding them is rejected.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BannersQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannersQuery
  ) {
    // channelID is always written; the other variables are written only when Present.
    writer.name("channelID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    // Absent optionals are omitted entirely, which differs from sending an explicit null.
    // Present(null) still writes the key with a null value.
    if (value.after is Optional.Present) {
      writer.name("after")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.after as com.apollographql.apollo3.api.Optional.Present<Any?>)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.first as com.apollographql.apollo3.api.Optional.Present<Int?>)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.before as com.apollographql.apollo3.api.Optional.Present<Any?>)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.last as com.apollographql.apollo3.api.Optional.Present<Int?>)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      Adapters._present(Adapters._nullable(Adapters._obj(BannerOrder_InputAdapter, false))).toJson(writer, customScalarAdapters, value.orderBy as com.apollographql.apollo3.api.Optional.Present<cc.frontrow.creator.data.type.BannerOrder?>)
    }
  }
}
