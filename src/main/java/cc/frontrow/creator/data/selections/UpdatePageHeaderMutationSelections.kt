/*
 * Gives Apollo the selection tree for the root field updatePageHeader, which is fed channelID,
 * input and pageHeaderID and returns a non-null PageHeader. __root holds the field and nests
 * __updatePageHeader, which selects __typename and then the BasicPageHeaderSelections fields
 * through a PageHeader fragment. That nested list must stay declared above __root, because Kotlin
 * initializes object properties top to bottom.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageHeaderSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageHeader
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Both lists are created once, when the object is first accessed, and are not modified afterwards.
 */
object UpdatePageHeaderMutationSelections {
    /**
     * __typename sits beside the fragment so the object can be matched to the PageHeader type
     * condition. With PageHeader as the only possible type, the shared fields apply exactly when
     * that name is returned.
     */
    private val __updatePageHeader = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "PageHeader", 
            possibleTypes = listOf("PageHeader")
        )
        .selections(
            selections = BasicPageHeaderSelections.__root            
        )
        .build()
    )
    
    /**
     * Each argument is bound to an operation variable by the string name given, for example
     * PageHeaderID to pageHeaderID. A variable that is renamed in the operation has to be renamed
     * here as well.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatePageHeader", 
            type = PageHeader.type.notNull()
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
                    name = "PageHeaderID", 
                    value = CompiledVariable("pageHeaderID")
                )
                .build()
            )            
        )
        .selections(
            selections = __updatePageHeader        
        )
        .build()
    )
}
