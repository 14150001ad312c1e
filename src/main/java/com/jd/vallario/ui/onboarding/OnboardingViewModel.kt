/*
 * Gives the onboarding activity login and store-selection state. Each property calls its use case
 * on every read instead of keeping a value, so the activity gets current answers when it builds
 * its pages.
 */
package com.jd.vallario.ui.onboarding

import androidx.lifecycle.ViewModel
import com.vallario.domain.usecase.config.IsStoreSelectionRequiredUseCase
import com.vallario.domain.usecase.customer.CheckIsLoggedInUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class OnboardingViewModel @Inject constructor(
    private val checkIsLoggedInUseCase: CheckIsLoggedInUseCase,
    private val isStoreSelectionRequiredUseCase: IsStoreSelectionRequiredUseCase
): ViewModel() {
    val isLoggedIn:Boolean
        get() = checkIsLoggedInUseCase()

    val isStoreSelectionRequired:Boolean
        get() = isStoreSelectionRequiredUseCase()
}
