/*
 * Describes, as a fixed tree of Apollo compiled selections, the response shape of the
 * updateProduct mutation, which the Apollo runtime uses to walk and store the result. __root is
 * the entry point: one non-null updateProduct field bound to three operation variables. Its
 * sub-selection is the private updateProduct list, which pulls in the shared
 * BasicProductSelections fields under a Product type condition.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicProductSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Product
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public object UpdateProductMutationSelections {
    /**
     * Must stay declared above __root, because object properties initialize in declaration order
     * and __root reads this list. __typename is selected so the fragment can be matched: a
     * response object whose __typename is "Product" gets the BasicProductSelections fields, and
     * any other name gets none.
     */
    private val updateProduct: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Product",
            possibleTypes = listOf(
                "Product"
            )
        ).selections(
            selections = BasicProductSelections.__root
        ).build()
    )

    /**
     * Each argument pairs the schema's argument name with an operation variable named in lower
     * camel case. For example, ChannelID takes the value of $channelID when the mutation runs. The
     * arguments are listed in alphabetical order of name.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateProduct",
            type = Product.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ).build(),
                CompiledArgument.Builder(
                    name = "Input",
                    value = CompiledVariable("input")
                ).build(),
                CompiledArgument.Builder(
                    name = "ProductID",
                    value = CompiledVariable("productID")
                ).build()
            )
        ).selections(
            selections = updateProduct
        ).build()
    )
}
