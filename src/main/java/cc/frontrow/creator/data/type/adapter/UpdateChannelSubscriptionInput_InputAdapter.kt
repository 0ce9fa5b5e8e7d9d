/*
 * Serializes an UpdateChannelSubscriptionInput into the fields of a GraphQL input object, and only
 * in that direction, since reading always throws. toJson checks the fields in a fixed order. For
 * each field wrapped in Optional.Present, it writes the field's name and then the unwrapped value
 * through an adapter matched to that field's type. Fields that are Optional.Absent produce no key
 * at all. The writer must already be inside an open JSON object, because toJson only emits
 * name/value pairs and never begins or ends an object.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateChannelSubscriptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Silences style warnings that the uniform, repetitive shape of these adapters would otherwise
 * raise; it has no effect at run time.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
/**
 * Holds no state, so the one object can be shared by every serialization of this input type.
 */
public object UpdateChannelSubscriptionInput_InputAdapter : Adapter<UpdateChannelSubscriptionInput> {
  /**
   * Always throws IllegalStateException: this adapter only writes, so decoding a response into
   * this type is reported as an error rather than attempted.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateChannelSubscriptionInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateChannelSubscriptionInput,
  ) {
    // Presence, not nullness, decides whether a key is written. Optional.Absent omits updatedAt
    // entirely, while Optional.Present(null) writes "updatedAt": null. present() unwraps the
    // Optional before the inner adapter runs. NullableAnyAdapter writes whatever value is held
    // (map, list, string, number, boolean or null) with no type-specific conversion.
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      // nullable() writes an explicit null as JSON null itself, so the language adapter it wraps
      // is only ever handed non-null values.
      ChannelSubscriptionLanguage_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.language)
    }
    if (value.currency is Optional.Present) {
      writer.name("currency")
      ChannelSubscriptionCurrency_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.currency)
    }
    if (value.thumbnailImage is Optional.Present) {
      writer.name("thumbnailImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.thumbnailImage)
    }
    // Written independently of thumbnailImage: both keys may appear in the same request, and no
    // check is made here that they agree.
    if (value.clearThumbnailImage is Optional.Present) {
      writer.name("clearThumbnailImage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearThumbnailImage)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      ChannelSubscriptionVisibility_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.visibility)
    }
    // title, description and primaryActionTitle have no clear flag in this input, unlike
    // thumbnailImage and videoID, so Optional.Present(null) is the only way to send a null for
    // them.
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.primaryActionTitle is Optional.Present) {
      writer.name("primaryActionTitle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.primaryActionTitle)
    }
    // The integer fields from level through annualDiscountPercent are written as JSON numbers
    // exactly as held. No range or sign check is made here, so a negative price or a percent above
    // 100 goes out unchanged.
    if (value.level is Optional.Present) {
      writer.name("level")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.level)
    }
    if (value.price is Optional.Present) {
      writer.name("price")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.price)
    }
    if (value.retailPrice is Optional.Present) {
      writer.name("retailPrice")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.retailPrice)
    }
    if (value.color is Optional.Present) {
      writer.name("color")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.color)
    }
    if (value.freeTrialPeriod is Optional.Present) {
      writer.name("freeTrialPeriod")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.freeTrialPeriod)
    }
    if (value.annualDiscountPercent is Optional.Present) {
      writer.name("annualDiscountPercent")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.annualDiscountPercent)
    }
    if (value.videoID is Optional.Present) {
      writer.name("videoID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.videoID)
    }
    if (value.clearVideo is Optional.Present) {
      writer.name("clearVideo")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearVideo)
    }
    // List fields use StringAdapter.list().nullable(), so the list itself may be null but its
    // elements may not. For example, Present(listOf("a", "b")) writes "addLocalSubscriptionIDs":
    // ["a", "b"], Present(emptyList()) writes [], and Present(null) writes null.
    if (value.addLocalSubscriptionIDs is Optional.Present) {
      writer.name("addLocalSubscriptionIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addLocalSubscriptionIDs)
    }
    if (value.removeLocalSubscriptionIDs is Optional.Present) {
      writer.name("removeLocalSubscriptionIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removeLocalSubscriptionIDs)
    }
    // Each related set from here on follows the same pattern: add list, remove list, clear flag.
    // Whichever of the three are present are all written. Nothing here reconciles them, so sending
    // both an add list and a clear flag emits both keys.
    if (value.clearLocalSubscriptions is Optional.Present) {
      writer.name("clearLocalSubscriptions")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearLocalSubscriptions)
    }
    if (value.addBenefitIDs is Optional.Present) {
      writer.name("addBenefitIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addBenefitIDs)
    }
    if (value.removeBenefitIDs is Optional.Present) {
      writer.name("removeBenefitIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removeBenefitIDs)
    }
    if (value.clearBenefits is Optional.Present) {
      writer.name("clearBenefits")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearBenefits)
    }
    if (value.addVideoIDs is Optional.Present) {
      writer.name("addVideoIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addVideoIDs)
    }
    if (value.removeVideoIDs is Optional.Present) {
      writer.name("removeVideoIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removeVideoIDs)
    }
    if (value.clearVideos is Optional.Present) {
      writer.name("clearVideos")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearVideos)
    }
    if (value.addPodcastIDs is Optional.Present) {
      writer.name("addPodcastIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addPodcastIDs)
    }
    if (value.removePodcastIDs is Optional.Present) {
      writer.name("removePodcastIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removePodcastIDs)
    }
    if (value.clearPodcasts is Optional.Present) {
      writer.name("clearPodcasts")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearPodcasts)
    }
    if (value.addLivestreamIDs is Optional.Present) {
      writer.name("addLivestreamIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addLivestreamIDs)
    }
    if (value.removeLivestreamIDs is Optional.Present) {
      writer.name("removeLivestreamIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removeLivestreamIDs)
    }
    if (value.clearLivestreams is Optional.Present) {
      writer.name("clearLivestreams")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearLivestreams)
    }
    // Channel users and users are separate sets, each with its own add, remove and clear keys; an
    // ID placed in one list has no effect on the other here.
    if (value.addChannelUserIDs is Optional.Present) {
      writer.name("addChannelUserIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addChannelUserIDs)
    }
    if (value.removeChannelUserIDs is Optional.Present) {
      writer.name("removeChannelUserIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removeChannelUserIDs)
    }
    if (value.clearChannelUsers is Optional.Present) {
      writer.name("clearChannelUsers")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearChannelUsers)
    }
    if (value.addUserIDs is Optional.Present) {
      writer.name("addUserIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addUserIDs)
    }
    if (value.removeUserIDs is Optional.Present) {
      writer.name("removeUserIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removeUserIDs)
    }
    // clearUsers is the last key written. After it the enclosing object is still open, and the
    // caller must close it.
    if (value.clearUsers is Optional.Present) {
      writer.name("clearUsers")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearUsers)
    }
  }
}
