package app.data.graphql

import cc.frontrow.creator.data.type.ChannelSubscriptionCurrency
import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import com.google.android.gms.internal.measurement.U1_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Adapter between the SubscriptionPlan type and its JSON form; it reads and writes the ten fields
 * listed in RESPONSE_NAMES.
 */
abstract class ItemRefAdapter3 : a_2<SubscriptionPlan> {
 companion object {
  @JvmField
  val RESPONSE_NAMES: List<String> = listOf(
   "id", "title", "description", "level", "price", "color", "visibility", "currency",
   "annualPrice", "featured")

  @JvmStatic
  fun fromReader(reader: JsonReader2, customScalarAdapters: y_2):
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
    // Fields may arrive in any order; a field that appears twice keeps its last value.
    while(true) {
      // Any result outside 0..9 ends the loop, so reading stops there.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = d_2.a.g(reader, customScalarAdapters)
        1 -> title = d_2.a.g(reader, customScalarAdapters)
        2 -> description = d_2.a.g(reader, customScalarAdapters)
        3 -> level = d_2.b.g(reader, customScalarAdapters)
        4 -> price = d_2.b.g(reader, customScalarAdapters)
        5 -> color = d_2.a.g(reader, customScalarAdapters)
        6 -> {
          val __rawValue = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // A raw value not among the known constants becomes UNKNOWN__ instead of failing.
          visibility = ChannelSubscriptionVisibility.values().find { it.rawValue == __rawValue } ?: ChannelSubscriptionVisibility.UNKNOWN__
        }

        7 -> {
          val __rawValue = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
          currency = ChannelSubscriptionCurrency.values().find { it.rawValue == __rawValue } ?: ChannelSubscriptionCurrency.UNKNOWN__
        }

        8 -> annualPrice = d_2.b.g(reader, customScalarAdapters)
        9 -> featured = d_2.c.g(reader, customScalarAdapters)
        else -> break
      }
    }

    // Every field is required: if one never appeared, the !! here throws a NullPointerException.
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


  @JvmStatic
  fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: y_2,
    `value`: SubscriptionPlan,
  ) {
    writer.name("id")
    d_2.a.C(writer, customScalarAdapters, value.id)
    writer.name("title")
    d_2.a.C(writer, customScalarAdapters, value.title)
    writer.name("description")
    d_2.a.C(writer, customScalarAdapters, value.description)
    writer.name("level")
    d_2.b.C(writer, customScalarAdapters, value.level)
    writer.name("price")
    d_2.b.C(writer, customScalarAdapters, value.price)
    writer.name("color")
    d_2.a.C(writer, customScalarAdapters, value.color)
    writer.name("visibility")
    // Enums are written by their rawValue, so UNKNOWN__ is written as its own rawValue, not the
    // string that was read.
    writer.value(value.visibility.rawValue)
    writer.name("currency")
    writer.value(value.currency.rawValue)
    writer.name("annualPrice")
    d_2.b.C(writer, customScalarAdapters, value.annualPrice)
    writer.name("featured")
    d_2.c.C(writer, customScalarAdapters, value.featured)
  }
 }
}
