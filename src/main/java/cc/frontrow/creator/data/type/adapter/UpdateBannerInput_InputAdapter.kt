/*
 * Encodes an UpdateBannerInput as the fields of a GraphQL input object, for sending only. Each
 * property is an Optional: an Absent property is skipped entirely, while a Present one writes its
 * key followed by its value through a matching adapter. Keys come out in the fixed order of the
 * checks below, not in the order the caller set them. toJson writes only name/value pairs and
 * never begins or ends an object, so the caller must already have opened one on the writer. Value
 * fields and their clear* flags are written independently, so nothing here stops a request from
 * carrying both.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateBannerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object UpdateBannerInput_InputAdapter : Adapter<UpdateBannerInput> {
    /**
     * Any attempt to decode throws, so this adapter can only serialize.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

    /**
     * Each block must call writer.name before writing the value, because a JsonWriter inside an
     * object expects a key before every value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateBannerInput) {
      // The language adapter is not wrapped in nullable(), so a Present here must hold a non-null
      // enum value; contentType and visibility follow the same rule.
      if (value.language is Optional.Present) {
        writer.name("language")
        BannerLanguage_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.language)
      }
      // updatedAt goes through NullableAnyAdapter rather than a typed scalar adapter, so whatever
      // object it holds is written as generic JSON, and a Present(null) becomes an explicit null.
      if (value.updatedAt is Optional.Present) {
        writer.name("updatedAt")
        NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
      }
      if (value.contentType is Optional.Present) {
        writer.name("contentType")
        BannerContentType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.contentType)
      }
      if (value.visibility is Optional.Present) {
        writer.name("visibility")
        BannerVisibility_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.visibility)
      }
      // NullableStringAdapter lets a Present(null) reach the server as "thumbnailImage": null,
      // which differs from Absent, where the key is omitted altogether.
      if (value.thumbnailImage is Optional.Present) {
        writer.name("thumbnailImage")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailImage)
      }
      // The clear* booleans travel as separate keys next to the value they pair with; for example,
      // Present("x") for thumbnailImage plus Present(true) for clearThumbnailImage sends both keys
      // as given.
      if (value.clearThumbnailImage is Optional.Present) {
        writer.name("clearThumbnailImage")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearThumbnailImage)
      }
      if (value.title is Optional.Present) {
        writer.name("title")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
      }
      if (value.clearTitle is Optional.Present) {
        writer.name("clearTitle")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearTitle)
      }
      if (value.subtitle is Optional.Present) {
        writer.name("subtitle")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subtitle)
      }
      if (value.clearSubtitle is Optional.Present) {
        writer.name("clearSubtitle")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearSubtitle)
      }
      if (value.primaryActionTitle is Optional.Present) {
        writer.name("primaryActionTitle")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.primaryActionTitle)
      }
      if (value.clearPrimaryActionTitle is Optional.Present) {
        writer.name("clearPrimaryActionTitle")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPrimaryActionTitle)
      }
      if (value.url is Optional.Present) {
        writer.name("url")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
      }
      if (value.clearURL is Optional.Present) {
        writer.name("clearURL")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearURL)
      }
      // Unlike language, contentType and visibility, uiStyle is wrapped in nullable(), so a
      // Present(null) writes null instead of failing inside the enum adapter.
      if (value.uiStyle is Optional.Present) {
        writer.name("uiStyle")
        BannerUIStyle_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.uiStyle)
      }
      if (value.uiStyleCustomURL is Optional.Present) {
        writer.name("uiStyleCustomURL")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.uiStyleCustomURL)
      }
      if (value.clearUIStyleCustomURL is Optional.Present) {
        writer.name("clearUIStyleCustomURL")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearUIStyleCustomURL)
      }
      if (value.productID is Optional.Present) {
        writer.name("productID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productID)
      }
      if (value.clearProduct is Optional.Present) {
        writer.name("clearProduct")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearProduct)
      }
      if (value.videoID is Optional.Present) {
        writer.name("videoID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.videoID)
      }
      if (value.clearVideo is Optional.Present) {
        writer.name("clearVideo")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearVideo)
      }
      if (value.livestreamID is Optional.Present) {
        writer.name("livestreamID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.livestreamID)
      }
      if (value.clearLivestream is Optional.Present) {
        writer.name("clearLivestream")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearLivestream)
      }
      if (value.podcastID is Optional.Present) {
        writer.name("podcastID")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.podcastID)
      }
      if (value.clearPodcast is Optional.Present) {
        writer.name("clearPodcast")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPodcast)
      }
      // The list adapter writes elements in list order and requires each one to be a non-null
      // String. For example, Present(listOf("a", "b")) gives "addLocalBannerIDs": ["a", "b"],
      // Present(emptyList()) gives [], and Present(null) gives null.
      if (value.addLocalBannerIDs is Optional.Present) {
        writer.name("addLocalBannerIDs")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.addLocalBannerIDs)
      }
      if (value.removeLocalBannerIDs is Optional.Present) {
        writer.name("removeLocalBannerIDs")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.removeLocalBannerIDs)
      }
      if (value.clearLocalBanners is Optional.Present) {
        writer.name("clearLocalBanners")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearLocalBanners)
      }
      // Page container item IDs use the same add/remove list encoding as local banners, including
      // the null and empty-list cases.
      if (value.addPageContainerItemIDs is Optional.Present) {
        writer.name("addPageContainerItemIDs")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.addPageContainerItemIDs)
      }
      if (value.removePageContainerItemIDs is Optional.Present) {
        writer.name("removePageContainerItemIDs")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.removePageContainerItemIDs)
      }
      // This is the last key; the method then returns without closing the object, leaving that to
      // the caller.
      if (value.clearPageContainerItems is Optional.Present) {
        writer.name("clearPageContainerItems")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPageContainerItems)
      }
    }
}
