/*
 * Declares the short video editor route, whose three optional arguments are left out of built
 * paths when null.
 */
package cc.frontrow.creator.navigation.routes

import android.net.Uri
import kotlin.reflect.KClass

object ShortVideoEditorRoute : SimpleNavigationRoute<ShortVideoEditorRoute.Arguments>() {

    override val argKClass: KClass<Arguments> = Arguments::class

    override val destination = "short_video_editor"

    /**
     * The Uri is written with toString and read back with Uri.parse.
     */
    data class Arguments(
        @ArgumentKey(name = "video_uri") val videoUri: Uri? = null,
        @ArgumentKey(name = "content_id") val contentId: String? = null,
        @ArgumentKey(name = "container_id") val containerId: String? = null
    ) : SimpleRouteArg()
}
