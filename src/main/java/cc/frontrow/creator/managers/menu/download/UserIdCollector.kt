/*
 * Forwards the id of each emitted profile to downstream, and emits null when the profile is null.
 */
package cc.frontrow.creator.managers.menu.download

import kotlinx.coroutines.flow.FlowCollector
import profile.UserProfile

class UserIdCollector(
    val downstream: FlowCollector<String?>
) : FlowCollector<UserProfile?> {

    override suspend fun emit(value: UserProfile?) {
        downstream.emit(value?.id)
    }
}
