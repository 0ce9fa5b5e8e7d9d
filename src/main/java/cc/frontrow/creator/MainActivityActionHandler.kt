/*
 * Runs one of three actions, picked by the `type` fixed at construction, on the value it is
 * invoked with. Type 0 stores an InAppMessage2 as MainActivity's navRoute. Type 1 passes a
 * NavigationUiState to deeplinkFlow.e and then stores it as navRoute. Any other type passes the
 * Koin object and application context to a_2.c, then hands koin.b a list of five modules.
 */
package cc.frontrow.creator

import android.content.ContextWrapper
import appmodules.appModule
import cc.frontrow.creator.di.DiModule
import cc.frontrow.creator.navigation.InAppMessage2
import cc.frontrow.creator.navigation.NavigationUiState
import cc.frontrow.creator.ui.admin.tag.AdminTagLambda
import cc.frontrow.creator.ui.player.components.comments.preview.CommentPreviewFunction
import codecprefs.preferredMediaCodec
import app.di2.ServiceModule

class MainActivityActionHandler(
    val context: ContextWrapper,
    val type: Int,
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // The context must be a MainActivity for types 0 and 1 and a CreatorApplication otherwise,
        // and data must match the branch's type, or the casts throw ClassCastException.
        when (type) {
            0 -> {
                val route = data as InAppMessage2
                (context as MainActivity).navRoute = route
            }

            1 -> {
                val sheetData = data as NavigationUiState
                val activity = context as MainActivity
                activity.deeplinkFlow.e(sheetData)
                activity.navRoute = sheetData
            }

            else -> {
                val koin = data as org.koin.core.b_2
                val application = context as CreatorApplication
                org.koin.android.ext.koin.a_2.c(koin, application.applicationContext)
                val applicationContext = application.applicationContext

                // Three modules are built by x9.a_2.O and two are taken ready-made; the API
                // endpoint and both rudderstack strings are read from resources each time this
                // branch runs.
                val modules = listOf(
                    x9.a_2.O(
                        AdminTagLambda(
                            applicationContext.resources.getString(R.string.api_endpoint),
                            applicationContext,
                            applicationContext.resources.getString(R.string.rudderstack_url),
                            applicationContext.resources.getString(R.string.rudderstack_key),
                            preferredMediaCodec,
                            7
                        )
                    ),
                    x9.a_2.O(ServiceModule()),
                    x9.a_2.O(CommentPreviewFunction(23)),
                    DiModule.lazyMapper,
                    appModule
                )
                // The module list is passed only after a_2.c has received the application context.
                koin.b(modules)
            }
        }
    }
}
