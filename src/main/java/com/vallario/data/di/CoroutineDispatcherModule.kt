/*
 * Supplies the main, default and IO coroutine dispatchers. Each comes from its own function,
 * tagged with a matching annotation so that dispatchers of the same type can be told apart.
 */
package com.vallario.data.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatcherModule {
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Runtime retention keeps these tags readable by reflection while the program runs.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MainDispatcher

    @Retention(AnnotationRetention.RUNTIME)
    annotation class DefaultDispatcher

    @Retention(AnnotationRetention.RUNTIME)
    annotation class IoDispatcher
}
