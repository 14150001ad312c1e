package com.jd.vallario.ui.faq

/**
 * Told when a category card's article or see-all button is tapped: the category's name, its slug
 * and the article's ID (null for the whole category), as CategoryAdapter reports them.
 */
interface OnSeeAllListener : (String?, String?, String?) -> Unit
