/*
 * Maps an activity summary object, which holds a total count, ten optional per-category counts,
 * paging info and a list of edges. fromJson collects each field by its index in RESPONSE_NAMES and
 * then builds MyActivities, where only totalCount and pageInfo are required. toJson emits all
 * thirteen fields in list order. NullableIntAdapter and the nullable list wrapper write a JSON
 * null for any missing optional count or edges list.
 */
package app.graphql.adapter2

import app.graphql.operations.ObjectEdge
import app.graphql.operations.MyActivities
import app.graphql.operations.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ActivitySummaryAdapter : Adapter<MyActivities> {

  /**
   * selectName returns the position in this list, so index 1 means totalActivityCount and index 12
   * means edges. The when in fromJson must stay in step with this order.
   */
  val RESPONSE_NAMES = listOf(
    "totalCount",
    "totalActivityCount",
    "unreadActivityCount",
    "totalMentionsCount",
    "unreadMentionsCount",
    "totalReactionsCount",
    "unreadReactionsCount",
    "totalCommentRepliesCount",
    "unreadCommentRepliesCount",
    "totalAnnouncementsCount",
    "unreadAnnouncementsCount",
    "pageInfo",
    "edges"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActivities {
    // The locals for category counts drop the total prefix. For example, activityCount holds
    // totalActivityCount and is passed back under that name in the constructor call.
    var totalCount: Int? = null
    var activityCount: Int? = null
    var unreadActivityCount: Int? = null
    var mentionsCount: Int? = null
    var unreadMentionsCount: Int? = null
    var reactionsCount: Int? = null
    var unreadReactionsCount: Int? = null
    var commentRepliesCount: Int? = null
    var unreadCommentRepliesCount: Int? = null
    var announcementsCount: Int? = null
    var unreadAnnouncementsCount: Int? = null
    var pageInfo: PageInfo? = null
    var edges: List<ObjectEdge?>? = null

    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // totalCount alone is read with IntAdapter. The ten category counts use
        // NullableIntAdapter, which accepts a JSON null, so unreadMentionsCount: null ends up as
        // null.
        0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> activityCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        2 -> unreadActivityCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> mentionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> unreadMentionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> reactionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> unreadReactionsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> commentRepliesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> unreadCommentRepliesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> announcementsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        10 -> unreadAnnouncementsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // pageInfo is wrapped only in obj() and not in nullable(), so it is expected as a JSON
        // object.
        11 -> pageInfo = PageInfoAdapter2.obj().fromJson(reader, customScalarAdapters)
        // The outer nullable lets the whole edges list be null, the inner one lets single entries
        // be null, as in [null, {...}], and obj() reads each present entry as an object.
        12 -> edges = EdgeAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Only totalCount and pageInfo are forced with !!. A response missing either of them throws
    // NullPointerException, while missing category counts or edges simply stay null.
    return MyActivities(
      totalCount = totalCount!!,
      totalActivityCount = activityCount,
      unreadActivityCount = unreadActivityCount,
      totalMentionsCount = mentionsCount,
      unreadMentionsCount = unreadMentionsCount,
      totalReactionsCount = reactionsCount,
      unreadReactionsCount = unreadReactionsCount,
      totalCommentRepliesCount = commentRepliesCount,
      unreadCommentRepliesCount = unreadCommentRepliesCount,
      totalAnnouncementsCount = announcementsCount,
      unreadAnnouncementsCount = unreadAnnouncementsCount,
      pageInfo = pageInfo!!,
      edges = edges
    )
  }

  /**
   * No beginObject or endObject is written here. The surrounding object has to be opened and
   * closed by the caller, as obj() does.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyActivities) {
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    writer.name("totalActivityCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalActivityCount)
    writer.name("unreadActivityCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadActivityCount)
    writer.name("totalMentionsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalMentionsCount)
    writer.name("unreadMentionsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadMentionsCount)
    writer.name("totalReactionsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalReactionsCount)
    writer.name("unreadReactionsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadReactionsCount)
    writer.name("totalCommentRepliesCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCommentRepliesCount)
    writer.name("unreadCommentRepliesCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadCommentRepliesCount)
    writer.name("totalAnnouncementsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalAnnouncementsCount)
    writer.name("unreadAnnouncementsCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadAnnouncementsCount)
    writer.name("pageInfo")
    PageInfoAdapter2.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    writer.name("edges")
    EdgeAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
  }
}
