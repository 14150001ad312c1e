/*
 * Builds configuration and utility objects. Each factory method calls the constructor of one
 * default implementation and returns it as its interface type. The object holds no state and
 * caches nothing, so every call returns a new instance, and a caller that wants one shared
 * instance must keep the result itself. Three of the methods form a chain: the DateTimeSaver from
 * createDateTimeSaver is passed to createCredentialProvider, and that CredentialProvider is passed
 * to createNetworkConfiguration, so they must be called in that order. The use-case factories only
 * wrap repositories built elsewhere.
 */
package di

import android.content.Context

import app.di.DateTimeSaver
import app.di.EncryptedDateTimeStore

import com.jd.vallario.config.CredentialProvider
import com.jd.vallario.config.DefaultCredentialProvider
import com.jd.vallario.config.DefaultFasciaConfigDataStore
import com.jd.vallario.config.DefaultNetworkConfiguration
import com.jd.vallario.config.MoreMenuDataStoreDefault
import com.vallario.data.repositories.config.FasciaConfigDataStore
import com.vallario.data.repositories.config.NetworkConfiguration
import com.vallario.data.repositories.moremenu.MoreMenuDataStore
import com.vallario.domain.repositories.AppConfigRepository
import com.vallario.domain.repositories.FasciaConfigRepository
import com.vallario.domain.usecase.config.GetGiftCardConfigurationUseCase
import com.vallario.domain.usecase.config.GetGiftCardConfigurationUseCaseDefault
import com.vallario.domain.usecase.config.GetInstoreWifiCredentialsUseCase
import com.vallario.domain.usecase.config.GetInstoreWifiCredentialsUseCaseDefault
import com.vallario.domain.usecase.config.GetLoyaltyConfigurationUseCase
import com.vallario.domain.usecase.config.GetLoyaltyConfigurationUseCaseDefault
import com.vallario.domain.usecase.config.GetLoyaltyUseCase
import com.vallario.domain.usecase.config.GetLoyaltyUseCaseDefault
import com.vallario.domain.usecase.giftcard.IsGiftCardsAllowedUseCase
import com.vallario.domain.usecase.giftcard.IsGiftCardsAllowedUseCaseDefault

/**
 * Factory for creating configuration and utility components.
 */
object ConfigFactories {

    // Utilities
    fun createDateTimeSaver(context: Context): DateTimeSaver {
        return EncryptedDateTimeStore(context)
    }

    fun createCredentialProvider(
        context: Context,
        dateTimeSaver: DateTimeSaver
    ): CredentialProvider {
        // The provider holds whichever DateTimeSaver is passed in, so passing the same saver to
        // several providers makes them share one store object.
        return DefaultCredentialProvider(context, dateTimeSaver)
    }

    // Configuration
    fun createFasciaConfigDataStore(context: Context): FasciaConfigDataStore {
        return DefaultFasciaConfigDataStore(context)
    }

    /**
     * No Context is needed here, because the network configuration is built from the
     * CredentialProvider alone.
     */
    fun createNetworkConfiguration(credentialProvider: CredentialProvider): NetworkConfiguration {
        return DefaultNetworkConfiguration(credentialProvider)
    }

    // Configuration Use Cases
    fun createGiftCardConfigurationUseCase(
        appConfigRepository: AppConfigRepository
    ): GetGiftCardConfigurationUseCase {
        return GetGiftCardConfigurationUseCaseDefault(appConfigRepository)
    }

    /**
     * All of the use-case factories in this object take the AppConfigRepository except
     * createInstoreWifiCredentialsUseCase, which takes the FasciaConfigRepository instead.
     */
    fun createLoyaltyConfigurationUseCase(
        appConfigRepository: AppConfigRepository
    ): GetLoyaltyConfigurationUseCase {
        return GetLoyaltyConfigurationUseCaseDefault(appConfigRepository)
    }

    fun createLoyaltyUseCase(
        appConfigRepository: AppConfigRepository
    ): GetLoyaltyUseCase {
        return GetLoyaltyUseCaseDefault(appConfigRepository)
    }

    fun createInstoreWifiCredentialsUseCase(
        fasciaConfigRepository: FasciaConfigRepository
    ): GetInstoreWifiCredentialsUseCase {
        return GetInstoreWifiCredentialsUseCaseDefault(fasciaConfigRepository)
    }

    fun createIsGiftCardsAllowedUseCase(
        appConfigRepository: AppConfigRepository
    ): IsGiftCardsAllowedUseCase {
        return IsGiftCardsAllowedUseCaseDefault(appConfigRepository)
    }

    // More Menu Data Store
    fun createMoreMenuDataStore(context: Context): MoreMenuDataStore {
        return MoreMenuDataStoreDefault(context)
    }
}
