package com.vallario.data.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

object CoroutinesScopesModule {

    @ApplicationCoroutineScope
    fun providesCoroutineScope(
        @CoroutineDispatcherModule.IoDispatcher defaultDispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(
        // Use a SupervisorJob so that if one child coroutine fails, it doesn't cancel others
        SupervisorJob() + defaultDispatcher
    )

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ApplicationCoroutineScope
}
