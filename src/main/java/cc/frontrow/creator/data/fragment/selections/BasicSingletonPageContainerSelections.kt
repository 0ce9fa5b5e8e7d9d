/*
 * Defines the basic singleton page container fragment. It has six non-null leaf fields and one
 * non-null itemRef object. That object's fields come in from the item-ref fragment through a
 * type-conditioned spread. The private itemRef list is declared before __root because __root uses
 * it during object initialization.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.ItemRef
import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerVisibility

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BasicSingletonPageContainerSelections {
  /**
   * __typename is selected next to the spread so the runtime can check the returned object's type
   * against the ItemRef condition. possibleTypes names ItemRef as the only matching concrete type.
   * The spread reuses BasicItemRefSelections.__root instead of repeating its fields here.
   */
  private val itemRef: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ItemRef",
      possibleTypes = listOf("ItemRef")
    ).selections(BasicItemRefSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "language",
      type = PageContainerLanguage.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = PageContainerVisibility.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemRef",
      type = ItemRef.type.notNull()
    ).selections(itemRef).build()
  )
}
