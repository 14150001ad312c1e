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
     * NonAuthRetrofit instance's configuration, whose client refreshes an expired access token.
     */
    @Provides
    fun providePaymentService(
        @NetworkModule.NonAuthRetrofit retrofit: Retrofit,
    ): PaymentService {
        return retrofit.create(PaymentService::class.java)
    }
}
