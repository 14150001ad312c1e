package com.jd.vallario.ui.moremenu

import android.content.Context
import callbacks.Callback
import com.commerce.core.data.answer
import com.vallario.domain.entities.moremenu.MoreMenu
import com.vallario.domain.repositories.MoreMenuRepository

/**
 * The callback-style menu fetch of the older more-menu presenter, over the domain repository's
 * more menu (the menus of every store country; the presenter picks its country's).
 */
fun MoreMenuRepository.fetchMenu(context: Context, storeId: Int, callback: Callback<MoreMenu>) =
    answer(callback) { getMoreMenu() }
