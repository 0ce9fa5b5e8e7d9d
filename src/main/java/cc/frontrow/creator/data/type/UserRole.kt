/*
 * Mirrors the GraphQL UserRole enum as Kotlin constants, each carrying its wire string in
 * rawValue.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class UserRole(val rawValue: String) {
  OWNER("OWNER"),
  ADMIN("ADMIN"),
  MODERATOR("MODERATOR"),
  MEMBER("MEMBER"),
  GUEST("GUEST"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the five schema values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("UserRole", listOf("OWNER", "ADMIN", "MODERATOR", "MEMBER", "GUEST"))
  }
}
