/*
 * Selection tree that Apollo uses to read the BasicCarousel fragment's three fields.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.CarouselVisibility

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicCarousel fragment: only its id, title and visibility are read.
 */
object BasicCarouselSelections {
  /**
   * Id and visibility are non-null and title is nullable. Visibility uses the carousel's own enum
   * type rather than a shared one.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "title", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "visibility", type = CarouselVisibility.type.notNull()).build()
  )
}
