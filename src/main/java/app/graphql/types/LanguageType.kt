package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type Language; its three lists are all empty.
 */
abstract class LanguageType {
  companion object {
    val type: S_2 = S_2(
        "Language",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
