/*
 * Lists the states Gson can read from JSON, accepting each name in upper or lower case.
 */
package cc.frontrow.creator.data.ably.entities

import com.google.gson.annotations.SerializedName

/**
 * Gson matches on the SerializedName values, not on rawValue, and yields null for any unlisted
 * string.
 */
enum class State(
    val rawValue: String,
) {
    @SerializedName(value = "LIVE", alternate = ["live"])
    LIVE("live"),

    @SerializedName(value = "ENDED", alternate = ["ended"])
    ENDED("ended"),

    @SerializedName(value = "UPCOMING", alternate = ["upcoming"])
    UPCOMING("upcoming"),

    @SerializedName(value = "DELAYED", alternate = ["delayed"])
    DELAYED("delayed"),

    @SerializedName(value = "CANCELED", alternate = ["canceled"])
    CANCELED("canceled"),

    @SerializedName(value = "EXPIRED", alternate = ["expired"])
    EXPIRED("expired"),
}
