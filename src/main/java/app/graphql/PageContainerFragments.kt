/*
 * Describes, as Apollo compiled selections, the pageContainer query: a required root field taking
 * ChannelID and PageContainerID, whose result is resolved by __typename into one of three
 * container types. Each type gets a fragment in the union list. Each such fragment nests a
 * per-type list that again selects __typename and a fragment on the same type, which finally
 * points at that type's shared selection list. The per-type lists precede the union list that
 * nests them because object properties initialize top to bottom.
 */
package app.graphql

import app.graphql.selections.PageContainerDetailSelections
import app.graphql.selections.PageContainerSelections
import app.graphql.selections.PageContainerSelections3
import app.graphql.types.PageContainerQueryTypes
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/** Compiled selections for the pageContainer query. */
object PageContainerFragments {
  /**
   * Per-type list for SingletonPageContainer: __typename plus a fragment limited to that one type,
   * drawing its fields from PageContainerSelections.pageContainerSelections.
   */
  val singletonPageContainerSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "SingletonPageContainer",
            possibleTypes = listOf("SingletonPageContainer")
        )
            .selections(PageContainerSelections.pageContainerSelections)
            .build()
      )

  /**
   * Same pattern for StaticPageContainer, with fields taken from
   * PageContainerDetailSelections.pageContainerDetailSelections.
   */
  val staticPageContainerSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "StaticPageContainer",
            possibleTypes = listOf("StaticPageContainer")
        )
            .selections(PageContainerDetailSelections.pageContainerDetailSelections)
            .build()
      )

  /**
   * Same pattern for DynamicPageContainer, with fields taken from
   * PageContainerSelections3.pageContainerFields.
   */
  val dynamicPageContainerSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "DynamicPageContainer",
            possibleTypes = listOf("DynamicPageContainer")
        )
            .selections(PageContainerSelections3.pageContainerFields)
            .build()
      )

  /**
   * Dispatch by __typename: each fragment names exactly one possible type, so at most one matches.
   * For example, a response whose __typename is StaticPageContainer matches only the second
   * fragment. Its nested list matches the same type again, so the PageContainerDetailSelections
   * fields apply and the other two sets are skipped.
   */
  val pageContainerUnionSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "SingletonPageContainer",
            possibleTypes = listOf("SingletonPageContainer")
        )
            .selections(singletonPageContainerSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "StaticPageContainer",
            possibleTypes = listOf("StaticPageContainer")
        )
            .selections(staticPageContainerSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "DynamicPageContainer",
            possibleTypes = listOf("DynamicPageContainer")
        )
            .selections(dynamicPageContainerSelections)
            .build()
      )

  /**
   * The root field is required. Its argument names are capitalized while the variables are lower
   * camel case: PageContainerID reads pageContainerID and ChannelID reads channelID.
   */
  val pageContainerField: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
            name = "pageContainer",
            type = PageContainerQueryTypes.type.notNull()
        )
            .arguments(
                listOf(
                  CompiledArgument(
                      "ChannelID",
                      CompiledVariable("channelID")
                  ),
                  CompiledArgument("PageContainerID", CompiledVariable("pageContainerID"))
                )
            )
            .selections(pageContainerUnionSelections)
            .build()
      )
}
