/*
 * Builds the payment data store from an Android Context and returns the default implementation
 * behind the PaymentDataStore interface.
 */
package com.vallario.data.di

import android.content.Context
import com.vallario.data.repositories.payment.PaymentDataStore
import com.vallario.data.repositories.payment.PaymentDataStoreDefault

object DataStoreModule {

    fun providePaymentDataStore(context: Context): PaymentDataStore {
        return PaymentDataStoreDefault(context)
    }
}
