package com.vallario.data.repositories.navigation

import com.vallario.data.di.CoroutinesScopesModule
import com.vallario.domain.common.Result
import com.vallario.domain.navigation.InfoPage
import com.vallario.domain.navigation.Navigation
import com.vallario.domain.navigation.NavigationPage
import com.vallario.domain.navigation.Pages
import com.vallario.domain.navigation.Snippets
import com.vallario.domain.repositories.NavigationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class NavigationRepositoryDefault(
    private val navigationDataSource: NavigationDataSource,
    private val navigationDataStore: NavigationDataStore,
    @CoroutinesScopesModule.ApplicationCoroutineScope private val coroutineScope: CoroutineScope,
) : NavigationRepository {

    /**
     * The getter asks the store on every access instead of keeping a copy here.
     */
    override val homeBanners get() = navigationDataStore.getHomeBanners()

    override suspend fun getInfoPage(target: String): Result<InfoPage> {
        // The cache check and the fetch both run in the application scope's context rather than
        // the caller's.
        return withContext(coroutineScope.coroutineContext) {
            // Check to see if we have it cached, return it
            val cached = navigationDataStore.getInfoPage(target)
            if (cached != null) {
                Result.Success(cached)
            } else {
                // Otherwise fetch it from the data source, and cache it
                navigationDataSource.getInfoPage(target).apply {
                    if (this is Result.Success) {
                        navigationDataStore.cacheInfoPage(target, data)
                    }
                }
            }
        }
    }

    override suspend fun getInfoPageForSlug(slugId: String): Result<InfoPage> {
        return withContext(coroutineScope.coroutineContext) {
            // Check to see if we have it cached, return it
            val cached = navigationDataStore.getInfoPage(slugId)
            if (cached != null) {
                Result.Success(cached)
            } else {
                // Otherwise fetch it from the data source, and cache it
                navigationDataSource.getInfoPageForSlug(slugId).apply {
                    if (this is Result.Success) {
                        navigationDataStore.cacheInfoPage(slugId, data)
                    }
                }
            }
        }
    }

    override fun getInfoPageIdByType(type: String): String? {
        return navigationDataStore.getInfoPageIdByType(type)
    }

    override suspend fun getNav(): Result<Navigation> {
        return withContext(coroutineScope.coroutineContext) {
            // Check to see if we have it cached, return it
            val cached = navigationDataStore.getNavigation()
            if (cached != null) {
                Result.Success(cached)
            } else {
                // Otherwise fetch it from the data source, and cache it
                navigationDataSource.getNav().apply {
                    if (this is Result.Success) {
                        navigationDataStore.cacheNavigation(data)
                    }
                }
            }
        }
    }

    override suspend fun getNavPage(target: String): Result<NavigationPage> {
        return withContext(coroutineScope.coroutineContext) {
            // Check to see if we have it cached, return it
            val cached = navigationDataStore.getNavPage(target)
            if (cached != null) {
                Result.Success(cached)
            } else {
                // Otherwise fetch it from the data source, and cache it
                navigationDataSource.getNavPage(target).apply {
                    if (this is Result.Success) {
                        navigationDataStore.cacheNavPage(target, data)
                    }
                }
            }
        }
    }

    override suspend fun getNavPageForSlug(slugId: String): Result<NavigationPage> {
        return withContext(coroutineScope.coroutineContext) {
            // Check to see if we have it cached, return it
            val cached = navigationDataStore.getNavPage(slugId)
            if (cached != null) {
                Result.Success(cached)
            } else {
                // Otherwise fetch it from the data source, and cache it
                navigationDataSource.getNavPageForSlug(slugId).apply {
                    if (this is Result.Success) {
                        navigationDataStore.cacheNavPage(slugId, data)
                    }
                }
            }
        }
    }

    override suspend fun getPages(): Result<Pages> {
        return withContext(coroutineScope.coroutineContext) {
            // Check to see if we have it cached, return it
            val cached = navigationDataStore.pages
            if (cached != null) {
                Result.Success(cached)
            } else {
                // Otherwise fetch it from the data source, and cache it
                navigationDataSource.getPages().apply {
                    if (this is Result.Success) {
                        navigationDataStore.cachePages(data)
                    }
                }
            }
        }
    }

    override suspend fun getSnippets(): Result<Snippets> {
        return withContext(coroutineScope.coroutineContext) {
            // Check to see if we have it cached, return it
            val cached = navigationDataStore.snippets
            if (cached != null) {
                Result.Success(cached)
            } else {
                // Otherwise fetch it from the data source, and cache it
                navigationDataSource.getSnippets().apply {
                    if (this is Result.Success) {
                        navigationDataStore.cacheSnippets(data)
                    }
                }
            }
        }
    }

    override suspend fun isPCAPredictEnabled(): Result<Boolean> {
        return withContext(coroutineScope.coroutineContext) {
            // Fetch the navigation if we're missing the capabilities
            val capabilities = navigationDataStore.getNavigation()?.capabilities
            val isAddressPredict = if (capabilities == null) {
                getNav()
                // getNav()'s own result is ignored, so the store is read again afterwards. If the
                // fetch failed or the navigation has no capabilities, this falls back to true, so
                // this method always returns Success.
                navigationDataStore.getNavigation()?.capabilities?.isAddressPredict ?: true
            } else {
                capabilities.isAddressPredict
            }
            return@withContext Result.Success(isAddressPredict)
        }
    }

    override fun reset() {
        // After this, each getter misses the cache and fetches again on its next call.
        navigationDataStore.reset()
    }
}
