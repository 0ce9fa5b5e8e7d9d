/*
 * Describes the response of the create-carousel mutation: a non-null Carousel whose own fields
 * come from the BasicCarouselSelections fragment, plus a connection of its items. Each item node
 * pulls its fields from BasicCarouselItemSelections through a fragment guarded by __typename. The
 * lists are declared leaf first, from __pageInfo up to __root, because an object initializes its
 * properties in order.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicCarouselItemSelections
import cc.frontrow.creator.data.fragment.selections.BasicCarouselSelections
import cc.frontrow.creator.data.type.Carousel
import cc.frontrow.creator.data.type.CarouselItem
import cc.frontrow.creator.data.type.CarouselItemConnection
import cc.frontrow.creator.data.type.CarouselItemEdge
import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageInfo

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Compiled selection set of the create-carousel mutation.
 */
public object CreateCarouselMutationSelections {
  /**
   * Only endCursor is read from the page info; it uses the schema's Cursor scalar rather than a
   * plain string, and it may be null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = Cursor.type
    ).build()
  )

  /**
   * The node fragment is applied when the returned __typename is CarouselItem, the only possible
   * type listed.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CarouselItem",
      possibleTypes = listOf(
        "CarouselItem"
      )
    ).selections(
      selections = BasicCarouselItemSelections.__root
    ).build()
  )

  /**
   * Unlike the chat history edges, node is nullable here, so an edge can arrive without an item.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = CarouselItem.type
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * pageInfo is required, while edges is a nullable list of nullable edges, so code walking the
   * items must handle nulls at both levels.
   */
  private val __carouselItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(
      selections = __pageInfo
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = CarouselItemEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  /**
   * carouselItems is selected here in addition to whatever fields the Carousel fragment brings in,
   * and it is required in the response.
   */
  private val __createCarousel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Carousel",
      possibleTypes = listOf(
        "Carousel"
      )
    ).selections(
      selections = BasicCarouselSelections.__root
    ).build(),
    CompiledField.Builder(
      name = "carouselItems",
      type = CarouselItemConnection.type.notNull()
    ).selections(
      selections = __carouselItems
    ).build()
  )

  /**
   * As in the other create mutations here, the Input argument reads the operation variable named
   * input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createCarousel",
      type = Carousel.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(
      selections = __createCarousel
    ).build()
  )
}
