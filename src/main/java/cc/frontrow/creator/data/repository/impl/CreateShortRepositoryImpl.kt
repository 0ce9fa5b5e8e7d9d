package cc.frontrow.creator.data.repository.impl

import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import shorts.CreateShortInput
import shorts.EditShortInput

/**
 * All network work runs on Dispatchers.IO rather than an injected dispatcher, so tests cannot
 * substitute it through the constructor.
 */
class CreateShortRepositoryImpl(
    val channelId: String,
    val apolloClient: ApolloClient,
) {
    /**
     * Starts as an empty list; items exposes it read-only so only this class can publish new
     * values.
     */
    val mutableItems = MutableStateFlow(listOf<ShortItem>())

    val items: StateFlow<List<ShortItem>> = mutableItems.asStateFlow()

    suspend fun createShort(createData: CreateShortInput): ExceptionOr<String> {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplCreateShortClosure2(this, createData))
    }

    /**
     * Unlike the other calls, editing yields no ExceptionOr, so errors propagate as thrown
     * exceptions.
     */
    suspend fun editShort(shortData: EditShortInput) {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplEditShortClosure2(shortData, this))
    }

    suspend fun fetchContentTiers(): ExceptionOr<List<ContentTier>> {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplFetchContentTiersClosure2(this))
    }

    suspend fun fetchShortsContainers(): ExceptionOr<List<ContainerData>> {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplFetchShortsContainersClosure2(this))
    }

    suspend fun fetchEditShortInfo(shortId: String): ExceptionOr<EditShortInfo> {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplFetchEditShortInfoClosure2(this, shortId))
    }

    suspend fun deleteShort(shortId: String): ExceptionOr<Boolean> {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplDeleteShortClosure2(this, shortId))
    }

    suspend fun retryUploadShort(shortId: String): ExceptionOr<UploadResult> {
        return withContext(Dispatchers.IO, CreateShortRepositoryImplRetryUploadShortClosure2(this, shortId))
    }
}
