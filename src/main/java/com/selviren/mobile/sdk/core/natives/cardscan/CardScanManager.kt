/*
 * Holds the most recent card scan result for the whole process and pushes it to registered
 * observers. publishResult stores the value first, then calls each observer in registration order
 * with it.
 */
package com.selviren.mobile.sdk.core.natives.cardscan

internal class CardScanManager {

    private var lastResult: KlarnaCreditCard? = null

    fun publishResult(creditCardData: KlarnaCreditCard?) {
        lastResult = creditCardData
        notifyObservers()
    }

    private val observers = mutableListOf<CardScanObserver>()

    fun addObserver(observer: CardScanObserver) {
        // The same observer is never added twice, so it hears each publish once.
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun clearObservers() {
        observers.clear()
    }

    private fun notifyObservers() {
        observers.forEach {
            it.onCardScanResult(lastResult)
        }
    }

    companion object {
        private var instance: CardScanManager? = null

        @Synchronized
        private fun createInstance() {
            if (instance == null) {
                instance = CardScanManager()
            }
        }

        @JvmStatic
        fun getInstance(): CardScanManager {
            // The first check is unsynchronized; createInstance checks again under the lock so
            // only one instance is kept.
            if (instance == null) {
                createInstance()
            }
            return instance!!
        }
    }
}
