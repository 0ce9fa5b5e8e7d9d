/*
 * Feeds the user repository's observable through j_2.p, a MappedFlow and j_2.o, then passes the
 * result to j_2.j together with a ContentItemMenuManagerImplObserveUserProfileClosure1x2 built on
 * the same manager.
 */
package cc.frontrow.creator.managers.item_menu

import cc.frontrow.creator.domain.observer.MappedFlow
import kotlinx.coroutines.D_2
import kotlinx.coroutines.flow.j_2

internal class ContentItemMenuManagerImplObserveUserProfileClosure(
    private val manager: ContentItemMenuManagerImpl,
) : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        val userUpdates = j_2.p(manager.userRepository.userObservable, 1)
        j_2.j(
            j_2.o(MappedFlow(userUpdates, 3)),
            ContentItemMenuManagerImplObserveUserProfileClosure1x2(manager),
        )
    }
}
