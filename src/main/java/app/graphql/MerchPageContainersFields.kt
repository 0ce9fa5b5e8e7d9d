/*
 * Describes, as Apollo compiled selections, the merchPageContainers query: a required root
 * connection field whose seven arguments come from operation variables. Beneath it sit __typename
 * and a fragment on PageContainerUnionConnection that takes its fields from the shared
 * PageContainerSelections2.pageContainerFields list. The fragment list is declared first because
 * the root field nests it and object properties initialize top to bottom.
 */
package app.graphql

import app.graphql.selections.PageContainerSelections2
import app.graphql.types.PageContainerUnionConnectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/** Compiled selections for the merchPageContainers query. */
object MerchPageContainersFields {
  /**
   * __typename is requested alongside the fragment so the response can be matched against
   * typeCondition. The fragment's fields apply only when __typename equals
   * PageContainerUnionConnection, the same type the root field declares.
   */
  val pageContainerUnionSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "PageContainerUnionConnection",
            possibleTypes = listOf("PageContainerUnionConnection")
        )
            .selections(PageContainerSelections2.pageContainerFields)
            .build()
      )

  /**
   * Argument names are capitalized while the variables they read are lower camel case; for
   * example, ChannelID takes the value of channelID and PageID that of pageID. The operation's
   * variables must be supplied under the lowercase names.
   */
  val merchPageContainersSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
            name = "merchPageContainers",
            type = PageContainerUnionConnectionType.type.notNull()
        )
            .arguments(
                listOf(
                  CompiledArgument("After", CompiledVariable("after")),
                  CompiledArgument("Before", CompiledVariable("before")),
                  CompiledArgument("ChannelID", CompiledVariable("channelID")),
                  CompiledArgument("First", CompiledVariable("first")),
                  CompiledArgument("Last", CompiledVariable("last")),
                  CompiledArgument("OrderBy", CompiledVariable("orderBy")),
                  CompiledArgument("PageID", CompiledVariable("pageID"))
                )
            )
            .selections(pageContainerUnionSelections)
            .build()
      )
}
