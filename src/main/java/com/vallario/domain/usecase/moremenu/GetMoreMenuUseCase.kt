package com.vallario.domain.usecase.moremenu

import com.vallario.domain.common.Result
import com.vallario.domain.entities.moremenu.MoreMenu

/**
 * Takes no input, and the menu contents come entirely from the repository.
 */
interface GetMoreMenuUseCase {

    /**
     * Fetches the contents of the More Menu.
     * @return [Result] with [MoreMenu]
     */
    suspend operator fun invoke(): Result<MoreMenu>

}
