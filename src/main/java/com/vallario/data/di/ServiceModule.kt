package com.vallario.data.di

import com.vallario.data.api.services.PaymentService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object ServiceModule {

    /**
     * This provider is unscoped, so each injection calls create again. The calls run through the
     * CustomerAuthRetrofit instance's configuration.
     */
    @Provides
    fun providePaymentService(
        @NetworkModule.CustomerAuthRetrofit retrofit: Retrofit,
    ): PaymentService {
        return retrofit.create(PaymentService::class.java)
    }
}
