/*
 * Describes the basic product fragment as Apollo compiled selections. It has eleven leaf fields
 * plus one nested list, images, whose own fields come from the private images list. images is
 * declared before __root because Kotlin initializes object properties top to bottom. A property
 * declared after __root would still be null when __root is built.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.ContentImage
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.ProductCurrency
import cc.frontrow.creator.data.type.ProductStyleType
import cc.frontrow.creator.data.type.ProductVisibility

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BasicProductSelections {
  /**
   * Sub-selection applied to each image entry: a nullable url and a non-null id.
   */
  private val images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * price is non-null but compareAtPrice is nullable, so a product may have no comparison price.
   * images uses list() without notNull(), so the list itself and each entry in it may be null.
   */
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
      name = "currency",
      type = ProductCurrency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = ProductVisibility.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "vendor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "openURL",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "compareAtPrice",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "styleType",
      type = ProductStyleType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = ContentImage.type.list()
    ).selections(images).build()
  )
}
