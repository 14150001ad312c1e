package com.jd.vallario.ui.faq

/**
 * Told when an article is voted on: the article's ID and the vote, as CustomArticleView reports
 * them.
 */
interface OnVotePostListener : (String, String) -> Unit
