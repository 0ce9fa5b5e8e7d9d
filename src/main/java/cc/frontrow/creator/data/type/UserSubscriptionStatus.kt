/*
 * Mirrors the GraphQL UserSubscriptionStatus enum, each constant keeping its wire string in
 * rawValue.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class UserSubscriptionStatus(val rawValue: String) {
  NO_SUBSCRIPTION("NO_SUBSCRIPTION"),
  ACTIVE_SUBSCRIPTION("ACTIVE_SUBSCRIPTION"),
  ACTION_REQUIRED("ACTION_REQUIRED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds only the three schema values; UNKNOWN__ is omitted.
     */
    val type: EnumType = EnumType("UserSubscriptionStatus", listOf("NO_SUBSCRIPTION", "ACTIVE_SUBSCRIPTION",
        "ACTION_REQUIRED"))
  }
}
