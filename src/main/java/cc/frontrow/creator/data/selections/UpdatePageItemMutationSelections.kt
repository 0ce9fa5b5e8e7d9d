/*
 * Lays out the compiled selections for the root field updatePageItem, which takes the channelID,
 * input and pageItemID variables and returns a non-null PageItem. __root nests __updatePageItem,
 * which reads __typename and then the BasicPageItemSelections fields behind a PageItem fragment.
 * The private list is declared first because object properties initialize in source order, and
 * __root uses it.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageItemSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageItem
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Both lists are built once, on first use of the object, and are shared read-only after that.
 */
object UpdatePageItemMutationSelections {
    /**
     * The non-null __typename is what the PageItem type condition is checked against. PageItem is
     * the only possible type, so the fragment's fields apply whenever that name comes back.
     */
    private val __updatePageItem = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "PageItem", 
            possibleTypes = listOf("PageItem")
        )
        .selections(
            selections = BasicPageItemSelections.__root            
        )
        .build()
    )
    
    /**
     * All three arguments are filled by name from the operation's variables, for example
     * PageItemID from pageItemID. The strings must match the variables that the operation
     * declares.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatePageItem", 
            type = PageItem.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID", 
                    value = CompiledVariable("channelID")
                )
                .build(),
                CompiledArgument.Builder(
                    name = "Input", 
                    value = CompiledVariable("input")
                )
                .build(),
                CompiledArgument.Builder(
                    name = "PageItemID", 
                    value = CompiledVariable("pageItemID")
                )
                .build()
            )            
        )
        .selections(
            selections = __updatePageItem        
        )
        .build()
    )
}
