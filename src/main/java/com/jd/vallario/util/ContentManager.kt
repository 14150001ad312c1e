package com.jd.vallario.util

import com.vallario.domain.common.Result
import com.vallario.domain.navigation.Snippet
import com.vallario.domain.repositories.NavigationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The shop's content snippets by name (the older signup screen's GDPR text). They are fetched once,
 * in the background, when the manager is made; until they arrive, or when the fetch fails, no
 * snippet is known.
 */
class ContentManager(navigationRepository: NavigationRepository) {

    @Volatile
    private var snippets: List<Snippet>? = null

    init {
        CoroutineScope(Dispatchers.Main).launch {
            (navigationRepository.getSnippets() as? Result.Success)?.let { snippets = it.data.snippets }
        }
    }

    /** The snippet named [key], or null when none is known. */
    fun getContent(key: String): Snippet? = snippets?.find { it.name == key }
}
