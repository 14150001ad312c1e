package com.vallario.data.repositories.customer

import com.vallario.data.common.NetworkStatus
import com.vallario.domain.repositories.FasciaConfigRepository
import java.lang.reflect.Proxy

/**
 * The set-up that the tests share: the app's settings answering the stand-in shop server's store
 * (gb) and the app's channel, and a network that is always online.
 */
object ShopServerStore {
    val storeAnswers = mapOf("getStoreName" to "gb", "getChannelName" to "android-app-phone")

    val online = object : NetworkStatus {
        override fun isOnline() = true
    }

    /** The settings answering the store, the channel and [extra]; any other call fails the test. */
    fun fasciaConfig(extra: Map<String, Any?> = emptyMap()): FasciaConfigRepository = answering(storeAnswers + extra)

    /** A [T] answering each method named in [answers] with its value; any other call fails the test. */
    inline fun <reified T> answering(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (answers.containsKey(method.name)) answers[method.name] else throw UnsupportedOperationException(method.name)
        } as T
}
