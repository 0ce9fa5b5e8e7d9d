/*
 * Exposes short-video operations for one channel id: create, edit, retry an upload, delete, fetch
 * content tiers, fetch containers and fetch edit info. Each method moves to Dispatchers.IO and
 * runs a block object built from this repository and the method's argument. Callers observe shorts
 * containers through the read-only items flow.
 */
package cc.frontrow.creator.data.repository.impl

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import app.data.graphql.ContentTier
import app.upload.model.CreateShortInput
import app.upload.model.EditShortInput
import app.upload.model.EditVideoInfo
import app.upload.model.UploadVideoResult
import cc.frontrow.creator.data.repository.CreateShortRepository
import shorts.ShortsContainer

class CreateShortRepositoryImpl(
    val channelId: String,
    val apolloClient: ApolloClient,
) : CreateShortRepository {
    /**
     * The list starts empty. It is mutable only inside this class, and items exposes it read-only.
     */
    val mutableItems = MutableStateFlow(listOf<ShortsContainer>())

    override val items: StateFlow<List<ShortsContainer>> = mutableItems.asStateFlow()

    /**
     * The block gets this repository, so it can reach channelId, apolloClient and mutableItems.
     */
    suspend fun createShort(createData: CreateShortInput): UploadVideoResult {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplCreateShortClosure2(this, createData))
    }

    suspend fun editShort(shortData: EditShortInput) {
        withContext(Dispatchers.IO, CreateShortRepositoryImplEditShortClosure2(shortData, this))
    }

    override suspend fun fetchContentTiers(): List<ContentTier> {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplFetchContentTiersClosure2(this))
    }

    override suspend fun fetchShortsContainers(): List<ShortsContainer> {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplFetchShortsContainersClosure2(this))
    }

    override suspend fun fetchEditShortInfo(shortId: String): EditVideoInfo {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplFetchEditShortInfoClosure2(this, shortId))
    }

    /**
     * The Boolean comes straight from the block that runs on Dispatchers.IO.
     */
    override suspend fun deleteShort(shortId: String): Boolean {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplDeleteShortClosure2(this, shortId))
    }

    suspend fun retryUploadShort(shortId: String): UploadVideoResult {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplRetryUploadShortClosure2(this, shortId))
    }
}
