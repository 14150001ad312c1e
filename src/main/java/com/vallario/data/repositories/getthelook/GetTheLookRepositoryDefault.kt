/*
 * Sits in front of the data source. It passes single-inspiration requests straight through.
 * Collection requests are answered from the data store once a collection has been fetched.
 */
package com.vallario.data.repositories.getthelook

import com.vallario.domain.common.Result
import com.vallario.domain.entities.getthelook.GetTheLookParent
import com.vallario.domain.entities.getthelook.Inspiration
import com.vallario.domain.repositories.GetTheLookRepository

class GetTheLookRepositoryDefault(
    private val getTheLookDataSource: GetTheLookDataSource,
    private val getTheLookDataStore: GetTheLookDataStore,
) : GetTheLookRepository {

    override suspend fun getInspiration(pageId: String): Result<Inspiration> {
        return getTheLookDataSource.getInspiration(pageId)
    }

    /**
     * The stored collection is returned for any pageId because the store is not keyed by page. For
     * example, after page A is fetched, a request for page B returns A's data until reset is
     * called.
     */
    override suspend fun getInspirationCollection(pageId: String): Result<GetTheLookParent> {

        //Check for cache / local data
        getTheLookDataStore.getPeekGetTheLookData()?.let { getTheLookParent ->
            return Result.Success(getTheLookParent)
        }

        //Call remote data source
        val result = getTheLookDataSource.getInspirationCollection(pageId)

        // Only successes are stored, so an error leaves the store empty and the next call tries
        // the remote source again.
        when (result) {
            is Result.Success -> {
                //We successfully got remote data now store data
                getTheLookDataStore.setTheLookData(result.data)
            }
            is Result.Error -> {
                //We got an exception
            }
        }

        return result

    }

    /**
     * Clears the stored collection so the next getInspirationCollection call goes back to the data
     * source.
     */
    override fun reset() {
        getTheLookDataStore.reset()
    }
}
