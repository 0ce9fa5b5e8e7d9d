package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type named URL; its three lists are empty.
 */
abstract class UrlType {
  companion object {
    val type: S_2 = S_2(
        "URL",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
