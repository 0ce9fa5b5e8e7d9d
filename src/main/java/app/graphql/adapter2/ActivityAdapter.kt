/*
 * Turns one activity notification object from a GraphQL JSON response into an
 * ActivityNotification, and writes it back out. fromJson matches each incoming field name against
 * RESPONSE_NAMES and keeps the value in a local nullable variable. It builds the result only after
 * the loop stops. toJson writes the same eleven fields in the same order. Nested objects go
 * through adapters wrapped by obj(), which opens and closes a JSON object around their fields,
 * while this adapter itself writes only names and values.
 */
package app.graphql.adapter2

import app.graphql.adapter.GraphQlTypeAdapter
import app.graphql.operations.ActivityNotification
import app.graphql.operations.Avatar
import cc.frontrow.creator.data.type.ActivityType
import app.graphql.operations.Image
import app.graphql.operations.TriggeredBy
import app.graphql.operations.Url
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ActivityAdapter : Adapter<ActivityNotification> {

  /**
   * selectName returns a name's position in this list, so the when branches in fromJson depend on
   * this order. Inserting or moving a name without renumbering the branches sends values into the
   * wrong variable.
   */
  val RESPONSE_NAMES = listOf(
    "id",
    "activityType",
    "triggeredBy",
    "title",
    "subtitle",
    "message",
    "avatars",
    "image",
    "url",
    "receivedAt",
    "isRead"
  )

  /**
   * Fields may arrive in any order. The loop ends once selectName gives an index that has no
   * branch, as happens when the object has no more listed fields.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityNotification {
    var id: String? = null
    var activityType: List<ActivityType>? = null
    var triggeredBy: TriggeredBy? = null
    var title: String? = null
    var subtitle: String? = null
    var message: String? = null
    var avatars: List<Avatar>? = null
    var image: Image? = null
    var url: Url? = null
    var receivedAt: Any? = null
    var isRead: Boolean? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> activityType = GraphQlTypeAdapter.activityTypeAdapter.list().fromJson(reader, customScalarAdapters) as List<ActivityType>
        // triggeredBy is the only field read through nullable(), so a JSON null here is kept and
        // passed on as null.
        2 -> triggeredBy = UrlAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        4 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> avatars = UrlAdapter.obj().list().fromJson(reader, customScalarAdapters)
        7 -> image = ThumbnailUrlAdapter.obj().fromJson(reader, customScalarAdapters)
        8 -> url = SourceUrlAdapter.obj().fromJson(reader, customScalarAdapters)
        // receivedAt goes through AnyAdapter, so whatever JSON value arrives is kept as it is, and
        // toJson writes it back the same way.
        9 -> receivedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
        10 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Every field except triggeredBy is forced with !!. A response missing any of them, for
    // example one without isRead, throws NullPointerException here instead of yielding a partial
    // notification.
    return ActivityNotification(
      id = id!!,
      activityType = activityType!!,
      triggeredBy = triggeredBy,
      title = title!!,
      subtitle = subtitle!!,
      message = message!!,
      avatars = avatars!!,
      image = image!!,
      url = url!!,
      receivedAt = receivedAt!!,
      isRead = isRead!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityNotification) {
    // run makes the writer the receiver, so the bare name calls and each this argument target the
    // same writer.
    writer.run {
      name("id")
      StringAdapter.toJson(this, customScalarAdapters, value.id)
      name("activityType")
      GraphQlTypeAdapter.activityTypeAdapter.list().toJson(this, customScalarAdapters, value.activityType)
      name("triggeredBy")
      UrlAdapter2.obj().nullable().toJson(this, customScalarAdapters, value.triggeredBy)
      name("title")
      StringAdapter.toJson(this, customScalarAdapters, value.title)
      name("subtitle")
      StringAdapter.toJson(this, customScalarAdapters, value.subtitle)
      name("message")
      StringAdapter.toJson(this, customScalarAdapters, value.message)
      name("avatars")
      UrlAdapter.obj().list().toJson(this, customScalarAdapters, value.avatars)
      name("image")
      ThumbnailUrlAdapter.obj().toJson(this, customScalarAdapters, value.image)
      name("url")
      SourceUrlAdapter.obj().toJson(this, customScalarAdapters, value.url)
      name("receivedAt")
      AnyAdapter.toJson(this, customScalarAdapters, value.receivedAt)
      name("isRead")
      BooleanAdapter.toJson(this, customScalarAdapters, value.isRead)
    }
  }
}
