/*
 * Exposes the app's initialization state as a StateFlow, with updateInitializationState for
 * replacing it.
 */
package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.InitializationState

import kotlinx.coroutines.flow.StateFlow

interface AppInitializationRepository {

    fun getInitializationState(): StateFlow<InitializationState>

    fun updateInitializationState(state: InitializationState)
}
