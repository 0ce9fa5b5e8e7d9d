/*
 * Reads and writes a SubscriptionPlan JSON object field by field through Apollo's scalar adapters.
 * read matches each name against RESPONSE_NAMES and fills one nullable local per field, then
 * builds the plan once the loop stops. write emits the same ten names in the same order. Both enum
 * fields are sent and received as their raw string values.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionCurrency
import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

abstract class ItemRefAdapter3 : Adapter<SubscriptionPlan> {
 companion object {
  /**
   * Each name's position is the index selectName returns, so this list must stay in step with the
   * when branches in read; reordering it alone would put values into the wrong fields.
   */
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
   "id", "title", "description", "level", "price", "color", "visibility", "currency",
   "annualPrice", "featured")

  /**
   * A field that appears twice keeps its last value, since each branch simply overwrites the
   * local.
   */
  @JvmStatic
  fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubscriptionPlan {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var level: Int? = null
    var price: Int? = null
    var color: String? = null
    var visibility: ChannelSubscriptionVisibility? = null
    var currency: ChannelSubscriptionCurrency? = null
    var annualPrice: Int? = null
    var featured: Boolean? = null
    // The loop ends at the first selectName result outside 0 to 9, which the else branch turns
    // into a break.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> price = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> color = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> {
          // A raw value that matches no entry becomes UNKNOWN__ instead of failing; a null from
          // nextString throws at the !!.
          val __rawValue = reader.nextString()!!
          visibility = ChannelSubscriptionVisibility.values().find { it.rawValue == __rawValue } ?: ChannelSubscriptionVisibility.UNKNOWN__
        }

        7 -> {
          val __rawValue = reader.nextString()!!
          currency = ChannelSubscriptionCurrency.values().find { it.rawValue == __rawValue } ?: ChannelSubscriptionCurrency.UNKNOWN__
        }

        8 -> annualPrice = IntAdapter.fromJson(reader, customScalarAdapters)
        9 -> featured = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is required: if a name never appeared, its local is still null and the !!
    // throws, so a partial object fails as a whole.
    return SubscriptionPlan(
      id = id!!,
      title = title!!,
      description = description!!,
      level = level!!,
      price = price!!,
      color = color!!,
      visibility = visibility!!,
      currency = currency!!,
      annualPrice = annualPrice!!,
      featured = featured!!
    )
  }


  /**
   * Writes only the name and value pairs, so the caller must open and close the surrounding
   * object.
   */
  @JvmStatic
  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionPlan,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("level")
    IntAdapter.toJson(writer, customScalarAdapters, value.level)
    writer.name("price")
    IntAdapter.toJson(writer, customScalarAdapters, value.price)
    writer.name("color")
    StringAdapter.toJson(writer, customScalarAdapters, value.color)
    writer.name("visibility")
    // Enums are written as rawValue, the same string read matches on, so UNKNOWN__ is written as
    // its own raw value.
    writer.value(value.visibility.rawValue)
    writer.name("currency")
    writer.value(value.currency.rawValue)
    writer.name("annualPrice")
    IntAdapter.toJson(writer, customScalarAdapters, value.annualPrice)
    writer.name("featured")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.featured)
  }
 }
}
