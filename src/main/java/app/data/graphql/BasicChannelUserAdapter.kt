/*
 * Parses a BasicChannelUser from a JSON object by scanning its names one at a time, keeping each
 * recognised value in a local, and building the object once the scan stops; only reading is
 * provided here.
 */
package app.data.graphql

import cc.frontrow.creator.`data`.type.ChannelUserRole
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader

public abstract class BasicChannelUserAdapter : Adapter<BasicChannelUser> {
  public companion object {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * depend on this exact order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "userID", "role", "subscriptionID",
        "blocked")

    public fun readBasicChannelUser(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicChannelUser {
      var id: String? = null
      var userID: String? = null
      var role: ChannelUserRole? = null
      var subscriptionID: String? = null
      var blocked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> userID = StringAdapter.fromJson(reader, customScalarAdapters)

          // A role string that matches no ChannelUserRole rawValue becomes UNKNOWN__ rather than
          // failing, while a JSON null role throws at nextString()!!.
          2 -> {
            val __value = reader.nextString()!!
            requireNotNull(__value)
            role = ChannelUserRole.values().find {
              it.rawValue == __value
            } ?: ChannelUserRole.UNKNOWN__
          }

          3 -> subscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          4 -> blocked = BooleanAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A required field missing from the JSON throws a NullPointerException here; only
      // subscriptionID may stay null.
      return BasicChannelUser(
        id = id!!,
        userID = userID!!,
        role = role!!,
        subscriptionID = subscriptionID,
        blocked = blocked!!,
      )
    }
  }
}
