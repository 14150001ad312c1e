/*
 * Fetches navigation content (info pages, the navigation tree, navigation pages, page lists and
 * snippets) from a remote service and wraps each outcome in a Result instead of throwing. All
 * seven methods take the same path: move onto the injected dispatcher, check connectivity, read
 * the store and channel names from the config repository, call the matching NavigationService
 * endpoint, then map the response. A successful response with a body becomes Success, a successful
 * response with a null body becomes a "not found" error, and an unsuccessful response becomes a
 * "failed to fetch" error. Any exception thrown along the way is printed and reported as
 * UnKnownException.
 */
package com.vallario.data.repositories.navigation

import com.vallario.data.api.services.NavigationService
import com.vallario.data.common.NetworkStatus
import com.vallario.data.di.CoroutineDispatcherModule
import com.vallario.domain.common.Result
import com.vallario.domain.exception.NoNetworkException
import com.vallario.domain.exception.UnKnownException
import com.vallario.domain.exception.navigation.FailedToFetchInfoPage
import com.vallario.domain.exception.navigation.FailedToFetchNavPage
import com.vallario.domain.exception.navigation.FailedToFetchNavigation
import com.vallario.domain.exception.navigation.FailedToFetchPages
import com.vallario.domain.exception.navigation.FailedToFetchSnippets
import com.vallario.domain.exception.navigation.InfoPageNotFound
import com.vallario.domain.exception.navigation.NavPageNotFound
import com.vallario.domain.exception.navigation.NoNavigationFound
import com.vallario.domain.exception.navigation.NoPagesFound
import com.vallario.domain.exception.navigation.NoSnippetsFound
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.navigation.Navigation
import com.vallario.domain.navigation.NavigationPage
import com.vallario.domain.navigation.Pages
import com.vallario.domain.navigation.Snippets
import com.vallario.domain.repositories.FasciaConfigRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state of its own, so each call depends only on what the injected collaborators
 * return at that moment, and calls may run in any order.
 */
class NavigationDataSourceDefault(
    val networkStatus: NetworkStatus,
    val fasciaConfigRepository: FasciaConfigRepository,
    private val navigationService: NavigationService,
    @CoroutineDispatcherModule.IoDispatcher private val dispatcher: CoroutineDispatcher
) : NavigationDataSource {

    /**
     * Looks up an info page by target id. The work runs on the injected IO dispatcher, so the
     * calling coroutine's thread does not carry the connectivity check or the request.
     */
    override suspend fun getInfoPage(target: String): Result<InfoPage> = withContext(dispatcher) {
        val result = try {
            when {
                // Checked before the config reads and the request, so an offline call returns
                // NoNetworkException without touching the repository or the service.
                networkStatus.isOnline().not() -> Result.Error(NoNetworkException())

                else -> {
                    // Store and channel are read again on every call rather than cached, so a
                    // config change applies to the next request.
                    val store = fasciaConfigRepository.getStoreName()
                    val channel = fasciaConfigRepository.getChannelName()

                    val response = navigationService.getInfoPage(
                        storeName = store,
                        targetId = target,
                        channel = channel
                    )

                    // A successful status is still not enough for Success, because the body can be
                    // null and that case is mapped separately below.
                    if (response.isSuccessful) {
                        // For example, a successful status with a null body gives
                        // Result.Error(InfoPageNotFound()) rather than Success.
                        when (val infoPage = response.body()) {
                            null -> Result.Error(InfoPageNotFound())
                            else -> Result.Success(infoPage)
                        }
                    } else {
                        // The status code and error body are dropped here, so callers see only
                        // FailedToFetchInfoPage for every unsuccessful status.
                        Result.Error(FailedToFetchInfoPage())
                    }
                }
            }
        } catch (e: Exception) {
            // Covers failures from the connectivity check, the config reads and the service call
            // alike, since all three sit inside this try.
            e.printStackTrace()
            // Null is the marker for "an exception was thrown", because every branch of the try
            // yields a non-null Result.
            null
        }
        // Only the catch path reaches the right side of the elvis, so UnKnownException always
        // means an exception was thrown, never a bad response.
        return@withContext result ?: Result.Error(UnKnownException())
    }

    /**
     * Same flow as getInfoPage but calls the slug endpoint. It returns the same error types, so a
     * caller cannot tell from the error which kind of lookup failed.
     */
    override suspend fun getInfoPageForSlug(slugId: String): Result<InfoPage> =
        withContext(dispatcher) {
            val result = try {
                when {
                    networkStatus.isOnline().not() -> Result.Error(NoNetworkException())

                    else -> {
                        val store = fasciaConfigRepository.getStoreName()
                        val channel = fasciaConfigRepository.getChannelName()

                        val response = navigationService.getInfoPageBySlug(
                            storeName = store,
                            slugId = slugId,
                            channel = channel
                        )

                        if (response.isSuccessful) {
                            when (val infoPage = response.body()) {
                                null -> Result.Error(InfoPageNotFound())
                                else -> Result.Success(infoPage)
                            }
                        } else {
                            Result.Error(FailedToFetchInfoPage())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // As in getInfoPage, a null result here can only come from the catch block.
            return@withContext result ?: Result.Error(UnKnownException())
        }

    /**
     * Fetches the whole navigation tree. It needs no id, so only store and channel go to the
     * service.
     */
    override suspend fun getNav(): Result<Navigation> = withContext(dispatcher) {
        val result = try {
            when {
                networkStatus.isOnline().not() -> Result.Error(NoNetworkException())

                else -> {
                    val store = fasciaConfigRepository.getStoreName()
                    val channel = fasciaConfigRepository.getChannelName()

                    val response = navigationService.getNav(
                        storeName = store,
                        channel = channel
                    )

                    // Traced example: online with a successful status and a null body gives
                    // Result.Error(NoNavigationFound()), while an unsuccessful status gives
                    // Result.Error(FailedToFetchNavigation()).
                    if (response.isSuccessful) {
                        when (val navigation = response.body()) {
                            null -> Result.Error(NoNavigationFound())
                            else -> Result.Success(navigation)
                        }
                    } else {
                        Result.Error(FailedToFetchNavigation())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return@withContext result ?: Result.Error(UnKnownException())
    }

    /**
     * Looks up one navigation page by target id, mapping a missing body to NavPageNotFound and an
     * unsuccessful status to FailedToFetchNavPage.
     */
    override suspend fun getNavPage(target: String): Result<NavigationPage> =
        withContext(dispatcher) {
            val result = try {
                when {
                    networkStatus.isOnline().not() -> Result.Error(NoNetworkException())

                    else -> {
                        val store = fasciaConfigRepository.getStoreName()
                        val channel = fasciaConfigRepository.getChannelName()

                        val response = navigationService.getNavPage(
                            storeName = store,
                            targetId = target,
                            channel = channel

                        )

                        if (response.isSuccessful) {
                            when (val navPage = response.body()) {
                                null -> Result.Error(NavPageNotFound())
                                else -> Result.Success(navPage)
                            }
                        } else {
                            Result.Error(FailedToFetchNavPage())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return@withContext result ?: Result.Error(UnKnownException())
        }

    /**
     * Slug variant of getNavPage, backed by the service's getPageForNavSlug endpoint. It reports
     * the same NavPageNotFound and FailedToFetchNavPage errors as the target-id lookup.
     */
    override suspend fun getNavPageForSlug(slugId: String): Result<NavigationPage> =
        withContext(dispatcher) {
            val result = try {
                when {
                    networkStatus.isOnline().not() -> Result.Error(NoNetworkException())

                    else -> {
                        val store = fasciaConfigRepository.getStoreName()
                        val channel = fasciaConfigRepository.getChannelName()

                        val response = navigationService.getPageForNavSlug(
                            storeName = store,
                            slugId = slugId,
                            channel = channel
                        )

                        if (response.isSuccessful) {
                            when (val navPage = response.body()) {
                                null -> Result.Error(NavPageNotFound())
                                else -> Result.Success(navPage)
                            }
                        } else {
                            Result.Error(FailedToFetchNavPage())
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            return@withContext result ?: Result.Error(UnKnownException())
        }

    /**
     * Fetches the page list for the configured store and channel, with NoPagesFound for a missing
     * body and FailedToFetchPages for an unsuccessful status.
     */
    override suspend fun getPages(): Result<Pages> = withContext(dispatcher) {
        val result = try {
            when {
                networkStatus.isOnline().not() -> Result.Error(NoNetworkException())

                else -> {
                    val store = fasciaConfigRepository.getStoreName()
                    val channel = fasciaConfigRepository.getChannelName()

                    val response = navigationService.getPages(
                        storeName = store,
                        channel = channel
                    )

                    if (response.isSuccessful) {
                        when (val pages = response.body()) {
                            null -> Result.Error(NoPagesFound())
                            else -> Result.Success(pages)
                        }
                    } else {
                        Result.Error(FailedToFetchPages())
                    }
                }
            }
        } catch (e: Exception) {
            // The stack trace is only printed and the exception itself is discarded, so its type
            // never reaches the caller.
            e.printStackTrace()
            null
        }
        return@withContext result ?: Result.Error(UnKnownException())
    }

    /**
     * Fetches snippets for the configured store and channel, with NoSnippetsFound for a missing
     * body and FailedToFetchSnippets for an unsuccessful status.
     */
    override suspend fun getSnippets(): Result<Snippets> = withContext(dispatcher) {
        val result = try {
            when {
                networkStatus.isOnline().not() -> Result.Error(NoNetworkException())

                else -> {
                    val store = fasciaConfigRepository.getStoreName()
                    val channel = fasciaConfigRepository.getChannelName()

                    val response = navigationService.getSnippets(
                        storeName = store,
                        channel = channel
                    )

                    if (response.isSuccessful) {
                        when (val snippets = response.body()) {
                            null -> Result.Error(NoSnippetsFound())
                            else -> Result.Success(snippets)
                        }
                    } else {
                        Result.Error(FailedToFetchSnippets())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Gives the method a non-null Result on every path, so callers only need to branch on
        // Success or Error.
        return@withContext result ?: Result.Error(UnKnownException())
    }


}
