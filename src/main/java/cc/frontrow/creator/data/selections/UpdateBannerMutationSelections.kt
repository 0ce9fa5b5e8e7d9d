/*
 * Describes, in Apollo's compiled-selection form, the response shape for a single root field,
 * updateBanner, which takes three variables and returns a non-null Banner. The public __root list
 * holds that field and nests the private __updateBanner list, which selects __typename and then
 * pulls in the shared BasicBannerSelections fields through a Banner fragment. Kotlin initializes
 * object properties top to bottom, so the nested list must stay declared above __root.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicBannerSelections
import cc.frontrow.creator.data.type.Banner
import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Holds no mutable state; both lists are built once, when the object is first accessed.
 */
object UpdateBannerMutationSelections {
    /**
     * __typename sits next to the fragment so the object's concrete type can be checked against
     * the fragment's type condition. possibleTypes lists only Banner, so the fragment's fields
     * apply exactly when that name is Banner.
     */
    private val __updateBanner = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Banner", 
            possibleTypes = listOf("Banner")
        )
        .selections(
            selections = BasicBannerSelections.__root            
        )
        .build()
    )
    
    /**
     * Each argument takes its value from an operation variable looked up by the string given, for
     * example BannerID from bannerID. Those strings must match the variables the operation
     * declares.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateBanner", 
            type = Banner.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "BannerID", 
                    value = CompiledVariable("bannerID")
                )
                .build(),
                CompiledArgument.Builder(
                    name = "ChannelID", 
                    value = CompiledVariable("channelID")
                )
                .build(),
                CompiledArgument.Builder(
                    name = "Input", 
                    value = CompiledVariable("input")
                )
                .build()
            )            
        )
        .selections(
            selections = __updateBanner        
        )
        .build()
    )
}
