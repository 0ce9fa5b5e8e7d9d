package cc.frontrow.creator.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// Lets through only the change that goes back from download details to the downloads list.
internal fun Flow<DestinationChange?>.filterDownloadDetailsReturn(): Flow<DestinationChange?> = filter {
    // Both the current route and a previous route must match; a null change or null previous route
    // is dropped.
    it?.current?.route == "downloads" && it?.previous?.route?.let { route ->
        kotlin.text.v_2.o(route, "download_details", false)
    } == true
}
