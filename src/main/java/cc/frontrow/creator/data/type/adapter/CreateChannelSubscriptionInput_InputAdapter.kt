/*
 * Serializes a CreateChannelSubscriptionInput into the fields of a GraphQL input object through an
 * Apollo Adapter that works in one direction only. toJson walks the fields in a fixed order. The
 * plain fields (title, description, primaryActionTitle, level, price, color and channelID) are
 * always written. Each Optional field is written only when it is Optional.Present, so an absent
 * field leaves no key at all. toJson emits name/value pairs but never opens or closes an object,
 * so the writer must already be inside a JSON object.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreateChannelSubscriptionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateChannelSubscriptionInput_InputAdapter : Adapter<CreateChannelSubscriptionInput> {
  /**
   * Reading is not supported: any call throws IllegalStateException, so this adapter can only turn
   * an input value into JSON.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelSubscriptionInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateChannelSubscriptionInput,
  ) {
    // Absent and present-null differ here. Optional.Absent skips the key, while
    // Optional.Present(null) writes "createdAt": null. _present unwraps the Present value before
    // NullableAnyAdapter writes it as generic JSON.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      // The response adapter for the language value is wrapped in _nullable, so
      // Optional.Present(null) writes a JSON null and only a non-null value reaches that adapter.
      Adapters._present(Adapters._nullable(ChannelSubscriptionLanguage_ResponseAdapter)).toJson(writer, customScalarAdapters, value.language)
    }
    if (value.currency is Optional.Present) {
      writer.name("currency")
      Adapters._present(Adapters._nullable(ChannelSubscriptionCurrency_ResponseAdapter)).toJson(writer, customScalarAdapters, value.currency)
    }
    if (value.externalID is Optional.Present) {
      writer.name("externalID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.externalID)
    }
    if (value.thumbnailImage is Optional.Present) {
      writer.name("thumbnailImage")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.thumbnailImage)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      Adapters._present(Adapters._nullable(ChannelSubscriptionVisibility_ResponseAdapter)).toJson(writer, customScalarAdapters, value.visibility)
    }
    // title, description and primaryActionTitle are written unconditionally with the non-null
    // StringAdapter, so every serialized input carries these three keys.
    writer.name("title")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("description")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("primaryActionTitle")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.primaryActionTitle)

    // level and price go through IntAdapter as JSON numbers. price is required while retailPrice
    // below is optional, so an input with retailPrice left Absent gives, for example, "price": 500
    // and no retailPrice key.
    writer.name("level")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.level)

    writer.name("price")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.price)

    // Example: retailPrice = Optional.Present(999) writes "retailPrice": 999,
    // Optional.Present(null) writes "retailPrice": null, and Optional.Absent writes nothing.
    if (value.retailPrice is Optional.Present) {
      writer.name("retailPrice")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.retailPrice)
    }
    writer.name("color")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.color)

    if (value.freeTrialPeriod is Optional.Present) {
      writer.name("freeTrialPeriod")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.freeTrialPeriod)
    }
    if (value.annualDiscountPercent is Optional.Present) {
      writer.name("annualDiscountPercent")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.annualDiscountPercent)
    }
    writer.name("channelID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)

    if (value.videoID is Optional.Present) {
      writer.name("videoID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.videoID)
    }
    if (value.videoIDs is Optional.Present) {
      writer.name("videoIDs")
      // Each ID list is a nullable value whose elements go through StringAdapter.
      // Present(emptyList()) writes an empty JSON array, which differs from both a JSON null and
      // an omitted key.
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.videoIDs)
    }
    if (value.podcastIDs is Optional.Present) {
      writer.name("podcastIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.podcastIDs)
    }
    if (value.livestreamIDs is Optional.Present) {
      writer.name("livestreamIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.livestreamIDs)
    }
    if (value.channelUserIDs is Optional.Present) {
      writer.name("channelUserIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.channelUserIDs)
    }
    if (value.userIDs is Optional.Present) {
      writer.name("userIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.userIDs)
    }
  }
}
