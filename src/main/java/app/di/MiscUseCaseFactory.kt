package app.di

/**
 * Builds the mappers that the CoreUseCase providers hand on; each call makes a new one.
 */
object MiscUseCaseFactory {

    fun provideCoreUseCase(): DeliverySlotMapper = DeliverySlotMapper()

    fun provideCoreUseCaseB(): DeliverySlotMapper = DeliverySlotMapper()

    fun provideCoreUseCaseC(): DeliverySlotMapper = DeliverySlotMapper()
}
