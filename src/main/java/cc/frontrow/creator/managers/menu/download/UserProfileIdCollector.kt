/*
 * Passes each profile's id on to downstream, and a null profile reaches downstream as a null id.
 */
package cc.frontrow.creator.managers.menu.download

import kotlinx.coroutines.flow.FlowCollector
import profile.UserProfile

class UserProfileIdCollector(
    val downstream: FlowCollector<String?>
) : FlowCollector<UserProfile?> {

    override suspend fun emit(value: UserProfile?) {
        downstream.emit(value?.id)
    }
}
