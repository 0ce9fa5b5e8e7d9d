/*
 * Mirrors the GraphQL enum UserActivityOrderField, whose only schema value is RECEIVED_AT;
 * UNKNOWN__ stays outside that list.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class UserActivityOrderField(val rawValue: String) {

	RECEIVED_AT("RECEIVED_AT"),

  UNKNOWN__("UNKNOWN__")
  ;
  companion object {
    val type = EnumType(
      "UserActivityOrderField",
      listOf("RECEIVED_AT")
    )
  }
}
