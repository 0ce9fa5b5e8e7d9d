/*
 * Serializes the variables of MyNotificationsQuery into JSON for a request; reading them back is
 * not supported. Each of the six variables is Optional and is written only when Present. An Absent
 * variable leaves no key at all rather than a null. The present() wrapper unwraps Optional.Present
 * before handing the value to the inner adapter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MyNotificationsQuery
import cc.frontrow.creator.data.type.adapter.NotificationOrder_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PackageDirectoryMismatch",
    "RedundantVisibilityModifier", "RedundantExplicitType", "CanBeVal", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
object MyNotificationsQuery_VariablesAdapter : Adapter<MyNotificationsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyNotificationsQuery {
    // This adapter only writes variables; any attempt to read them throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only names and values, so the caller must already have opened the enclosing JSON
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyNotificationsQuery) {
    if (value.channelID is Optional.Present) {
      writer.name("channelID")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.channelID)
    }

    // after and before use NullableAnyAdapter, so a Present null writes an explicit null, while
    // Absent omits the key.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    // first and last use the non-null IntAdapter, so when present they always carry a number.
    if (value.first is Optional.Present) {
      writer.name("first")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }

    if (value.before is Optional.Present) {
      writer.name("before")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.before)
    }

    if (value.last is Optional.Present) {
      writer.name("last")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }

    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // orderBy is an input object: obj() opens and closes its JSON object around the fields that
      // NotificationOrder_InputAdapter writes.
      NotificationOrder_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
