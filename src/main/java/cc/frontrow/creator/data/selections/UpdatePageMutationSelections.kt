/*
 * Supplies Apollo with the selection tree for the root field updatePage, which is fed three
 * variables and returns a non-null Page. __root is the entry point, and its field nests
 * __updatePage, which selects __typename and then the BasicPageSelections fields through a Page
 * fragment. __updatePage stays above __root because Kotlin initializes object properties top to
 * bottom.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Page
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Both lists are created once, on first access to the object, and are not changed later.
 */
object UpdatePageMutationSelections {
    /**
     * Selecting __typename lets the returned object be matched to the Page type condition. Page is
     * the only possible type listed, so the shared fields apply whenever the name is Page.
     */
    private val __updatePage = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Page", 
            possibleTypes = listOf("Page")
        )
        .selections(
            selections = BasicPageSelections.__root            
        )
        .build()
    )
    
    /**
     * The arguments ChannelID, Input and PageID take their values from the variables channelID,
     * input and pageID. These names must agree with the operation's declared variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatePage", 
            type = Page.type.notNull()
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
                    name = "PageID", 
                    value = CompiledVariable("pageID")
                )
                .build()
            )            
        )
        .selections(
            selections = __updatePage        
        )
        .build()
    )
}
