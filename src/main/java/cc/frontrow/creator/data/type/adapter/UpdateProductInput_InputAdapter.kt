/*
 * Serializes an UpdateProductInput into the JSON object of a GraphQL request's variables, one
 * name/value pair for each field whose Optional is Present. Reading is unsupported: fromJson
 * always throws, because this type is only sent. toJson writes only keys and values and never
 * opens or closes an object, so the caller must already have begun the enclosing JSON object and
 * must end it afterwards. Every field goes through the same steps: test for Optional.Present,
 * write the key, then hand off to an adapter wrapped in Adapters._present, which unwraps the
 * Optional and writes the inner value.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateProductInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds no state, so one instance can serve every request that carries an UpdateProductInput.
 */
object UpdateProductInput_InputAdapter : Adapter<UpdateProductInput> {
  /**
   * Any attempt to decode this type from a response fails here with IllegalStateException, because
   * the input is only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProductInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Keys come out in the fixed order of the checks below. If every field is Absent, nothing is
   * written, and the caller is left with an empty object to close.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateProductInput
  ) {
    // Each field has three states. Absent writes no key, so the server never sees it.
    // Present(null) writes an explicit null through the nullable wrapper. Present(value) writes
    // the value. For example, title = Present("Hat"), description = Present(null) and all else
    // Absent yields "title":"Hat","description":null.
    if (value.currency is Optional.Present) {
      // The key must be written before its value; writing the value first would leave the JSON
      // writer holding a value with no name.
      writer.name("currency")
      // Enum-typed fields reuse the generated ProductCurrency_ResponseAdapter for writing. It is
      // wrapped in _nullable so that Present(null) still serializes.
      Adapters._present(Adapters._nullable(ProductCurrency_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.currency)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.title)
    }
    // Each clear* flag is written independently of its paired field. Nothing here stops title and
    // clearTitle from both being Present in one request, so any conflict between them is left to
    // the receiver.
    if (value.clearTitle is Optional.Present) {
      writer.name("clearTitle")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearTitle)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.clearDescription is Optional.Present) {
      writer.name("clearDescription")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearDescription)
    }
    // Timestamp-like fields use NullableAnyAdapter rather than a typed adapter, so the held object
    // is written according to its runtime type.
    if (value.publishedAt is Optional.Present) {
      writer.name("publishedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.publishedAt)
    }
    if (value.clearPublishedAt is Optional.Present) {
      writer.name("clearPublishedAt")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearPublishedAt)
    }
    if (value.expiredAt is Optional.Present) {
      writer.name("expiredAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.expiredAt)
    }
    if (value.clearExpiredAt is Optional.Present) {
      writer.name("clearExpiredAt")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearExpiredAt)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.source)
    }
    if (value.clearSource is Optional.Present) {
      writer.name("clearSource")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearSource)
    }
    if (value.clipSource is Optional.Present) {
      writer.name("clipSource")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.clipSource)
    }
    if (value.clearClipSource is Optional.Present) {
      writer.name("clearClipSource")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearClipSource)
    }
    // Follows the same enum pattern as currency, here with ProductLanguage_ResponseAdapter;
    // visibility and styleType below follow it too.
    if (value.language is Optional.Present) {
      writer.name("language")
      Adapters._present(Adapters._nullable(ProductLanguage_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.language)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      Adapters._present(Adapters._nullable(ProductVisibility_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.visibility)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.position)
    }
    if (value.clearPosition is Optional.Present) {
      writer.name("clearPosition")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearPosition)
    }
    if (value.styleType is Optional.Present) {
      writer.name("styleType")
      Adapters._present(Adapters._nullable(ProductStyleType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.styleType)
    }
    // price and compareAtPrice are written as plain JSON integers. No unit or scaling is applied,
    // so the Int must already be in the form the schema expects.
    if (value.price is Optional.Present) {
      writer.name("price")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.price)
    }
    if (value.compareAtPrice is Optional.Present) {
      writer.name("compareAtPrice")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters,
          value.compareAtPrice)
    }
    if (value.clearCompareAtPrice is Optional.Present) {
      writer.name("clearCompareAtPrice")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearCompareAtPrice)
    }
    if (value.vendor is Optional.Present) {
      writer.name("vendor")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.vendor)
    }
    if (value.clearVendor is Optional.Present) {
      writer.name("clearVendor")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearVendor)
    }
    if (value.handle is Optional.Present) {
      writer.name("handle")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.handle)
    }
    if (value.clearHandle is Optional.Present) {
      writer.name("clearHandle")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearHandle)
    }
    if (value.productType is Optional.Present) {
      writer.name("productType")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.productType)
    }
    if (value.clearProductType is Optional.Present) {
      writer.name("clearProductType")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearProductType)
    }
    // For ID lists, the outer _nullable lets Present(null) write null, while each element goes
    // through the non-null StringAdapter. A Present empty list still writes the key, which differs
    // from leaving the field Absent.
    if (value.addPageContainerItemIDs is Optional.Present) {
      writer.name("addPageContainerItemIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.addPageContainerItemIDs)
    }
    if (value.removePageContainerItemIDs is Optional.Present) {
      writer.name("removePageContainerItemIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.removePageContainerItemIDs)
    }
    if (value.clearPageContainerItems is Optional.Present) {
      writer.name("clearPageContainerItems")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearPageContainerItems)
    }
    // Tag IDs use the same add/remove/clear trio as page container items. The add and remove lists
    // may both be sent and are written as given, with no de-duplication.
    if (value.addTagIDs is Optional.Present) {
      writer.name("addTagIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.addTagIDs)
    }
    if (value.removeTagIDs is Optional.Present) {
      writer.name("removeTagIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.removeTagIDs)
    }
    // This is the last key written. The method returns without closing the object, which remains
    // the caller's job.
    if (value.clearTags is Optional.Present) {
      writer.name("clearTags")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearTags)
    }
  }
}
