/*
 * Persists recent-search keywords as one JSON array in a private shared-preferences file, most
 * recent first. Each add reads the whole list, reorders it and writes it back, so storage holds
 * the only copy of the state.
 */
package com.vallario.data.repositories.livesearch

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vallario.domain.entities.livesearch.Keyword

internal class LiveSearchLocalDataStoreDefault(
    private val context: Context
) : LiveSearchLocalDataStore {

    override fun addKeyWordToRecentSearch(searchTerm: String?) {
        val keywordList: MutableList<Keyword> = getRecentSearchKeyWordList()
        val keyword: Keyword = Keyword()
        keyword.setSearchterm(searchTerm)
        // indexOf relies on Keyword equality and gives -1 when the term is new.
        val position: Int = keywordList.indexOf(keyword)

        // Nothing to do when the keyword is already the most recent one
        if (position != 0) {
            // Moves an existing term to the front, so [b, a, c] plus a gives [a, b, c]; a new term
            // is simply prepended.
            if (position > -1 && position < keywordList.size) keywordList.removeAt(position)
            keywordList.add(0, keyword)
            val recentSearchToString = Gson().toJson(keywordList)

            val sharedPreferences = context.getSharedPreferences(
                RECENT_SEARCH_PREFS_NAME,
                Context.MODE_PRIVATE
            )
            val editor = sharedPreferences.edit()
            editor.putString(RECENT_SEARCH_PREFS_KEY, recentSearchToString)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a following read already sees the new list.
            editor.apply()
        }
    }

    override fun clearRecentSearches() {
        val sharedPreferences = context.getSharedPreferences(
            RECENT_SEARCH_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        val editor = sharedPreferences.edit()
        // Removes every key in this preferences file, not only the recent-search entry.
        editor.clear()
        editor.apply()
    }

    override fun getRecentSearchKeyWordList(): MutableList<Keyword> {
        val sharedPreferences = context.getSharedPreferences(
            RECENT_SEARCH_PREFS_NAME,
            Context.MODE_PRIVATE
        )
        val storedRecentSearchString =
            sharedPreferences.getString(RECENT_SEARCH_PREFS_KEY, null)
        val listType = object : TypeToken<MutableList<Keyword>>() {}.type
        val keywordsList: MutableList<Keyword>? =
            Gson().fromJson(storedRecentSearchString, listType)
        return keywordsList ?: mutableListOf()
    }

    companion object {
        const val RECENT_SEARCH_PREFS_NAME = "RecentlyViewedPrefsFile"
        const val RECENT_SEARCH_PREFS_KEY = "recentlyViewed"
    }
}
