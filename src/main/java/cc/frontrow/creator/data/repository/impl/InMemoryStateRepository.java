/*
 * Implements AppInitializationRepository by holding one state value in memory, which starts at
 * InitializationState.INIT.
 */
package cc.frontrow.creator.data.repository.impl;

import cc.frontrow.creator.data.repository.AppInitializationRepository;

import initialization.InitializationState;

import kotlinx.coroutines.flow.S0;

public final class InMemoryStateRepository implements AppInitializationRepository {

    /**
     * Public and final, so every caller works on this one holder for as long as the repository
     * exists.
     */
    public final S0 state = kotlinx.coroutines.flow.j_2.c(InitializationState.INIT);

}
