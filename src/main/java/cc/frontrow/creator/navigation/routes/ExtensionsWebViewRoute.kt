/*
 * Declares the full-page route with one page_id string argument, so building it gives
 * full-page?page_id=value.
 */
package cc.frontrow.creator.navigation.routes

import kotlin.reflect.KClass

object ExtensionsWebViewRoute : SimpleNavigationRoute<ExtensionsWebViewRoute.Arguments>() {

    override val argKClass: KClass<Arguments> = Arguments::class

    override val destination = "full-page"

    /**
     * Both flags enable deep links, one for each scheme and host.
     */
    override val supportAppLinks = true
    override val supportWebLinks = true

    data class Arguments(@ArgumentKey(name = "page_id") val pageId: String) : SimpleRouteArg()
}
