package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue is the exact GraphQL name sent to the server as the sort field.
 */
enum class ChannelUserOrderField(val rawValue: String) {
    UPDATED_AT("UPDATED_AT"),
    JOINED_AT("JOINED_AT"),
    /**
     * Stands for a value received from the server that the client does not support yet.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is excluded here because the server never defines it.
         */
        val type: EnumType = EnumType(
            "ChannelUserOrderField",
            listOf("UPDATED_AT", "JOINED_AT")
        )
    }
}
