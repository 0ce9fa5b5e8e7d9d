package app.graphql

import app.graphql.selections.PageContainerSelections2
import app.graphql.types.PageContainerUnionConnectionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

/**
 * Selection trees for the pageContainers field, built in the shape Apollo's CompiledField and
 * CompiledFragment expect, so a normalized cache can read and write this query's records.
 */
object PageContainerUnionSelections2 {
  /**
   * The __typename field comes first so each cached record keeps its concrete type; the fragment
   * below then applies the shared page container fields only when that type is
   * PageContainerUnionConnection.
   */
  val unionSelections = listOf(
    type = StringType.type.notNull().let{CompiledField.Builder(
      name = "__typename",
      type = it
    ).alias(alias = null).condition(condition = emptyList()).arguments(arguments = emptyList()).selections(selections = emptyList()).build()},
    CompiledFragment.Builder(
      typeCondition = "PageContainerUnionConnection",
      possibleTypes = listOf("PageContainerUnionConnection")
    ).condition(condition = emptyList()).selections(selections = PageContainerSelections2.pageContainerFields).build()
  )

  /**
   * Root field pageContainers with its seven arguments; the order of the CompiledArgument entries
   * matches the order they are listed in here, After through PageID.
   */
  val pageContainersSelections = listOf(
    type = PageContainerUnionConnectionType.type.notNull().let{
      // unionSelections is passed both to listOfFields and as the field's own selections, so the
      // two must stay the same list or the checked arguments and the selected fields can disagree.
      CompiledField.Builder(name = "pageContainers", type = it).alias(alias = null).condition(condition = emptyList()).arguments(arguments = arrayOf(
          CompiledArgument(
      "After",
            CompiledVariable(name = "after")
          ),
          CompiledArgument(
      "Before",
            CompiledVariable(name = "before")
          ),
          CompiledArgument(
      "ChannelID",
            CompiledVariable(name = "channelID")
          ),
          CompiledArgument(
      "First",
            CompiledVariable(name = "first")
          ),
          CompiledArgument(
      "Last",
            CompiledVariable(name = "last")
          ),
          CompiledArgument(
      "OrderBy",
            CompiledVariable(name = "orderBy")
          ),
          CompiledArgument(
      "PageID",
            CompiledVariable(name = "pageID")
          ),
        ).asList()).selections(selections = unionSelections).build()},
  )
}
