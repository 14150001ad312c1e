/*
 * Gives one creation function per MelneTo use case. Each function wraps the given repository in
 * that use case's Default implementation. Nothing is cached or shared between calls, so the
 * functions can be called in any order.
 */
package melneto

import com.vallario.domain.repositories.MelneToRepository
import com.vallario.domain.usecase.melneto.CreateBasketVisitUseCase
import com.vallario.domain.usecase.melneto.CreateBasketVisitUseCaseDefault
import com.vallario.domain.usecase.melneto.CreateCategoryVisitUseCase
import com.vallario.domain.usecase.melneto.CreateCategoryVisitUseCaseDefault
import com.vallario.domain.usecase.melneto.CreateOrderConversionUseCase
import com.vallario.domain.usecase.melneto.CreateOrderConversionUseCaseDefault
import com.vallario.domain.usecase.melneto.CreateMelneToVisitUseCase
import com.vallario.domain.usecase.melneto.CreateMelneToVisitUseCaseDefault
import com.vallario.domain.usecase.melneto.GetMelneToSiteKeyUseCase
import com.vallario.domain.usecase.melneto.GetMelneToSiteKeyUseCaseDefault

/**
 * Creates the default MelneTo use case implementations.
 */
object MelneToUseCaseFactory {
    
    /**
     * Returns a new instance on each call. Use cases built with the same repository share that
     * repository object.
     */
    fun createMelneToVisit(melneToRepository: MelneToRepository): CreateMelneToVisitUseCase {
        return CreateMelneToVisitUseCaseDefault(melneToRepository)
    }
    
    fun createCategoryVisit(melneToRepository: MelneToRepository): CreateCategoryVisitUseCase {
        return CreateCategoryVisitUseCaseDefault(melneToRepository)
    }
    
    fun createBasketVisit(melneToRepository: MelneToRepository): CreateBasketVisitUseCase {
        return CreateBasketVisitUseCaseDefault(melneToRepository)
    }
    
    fun createOrderConversion(melneToRepository: MelneToRepository): CreateOrderConversionUseCase {
        return CreateOrderConversionUseCaseDefault(melneToRepository)
    }
    
    /**
     * The site key use case is built the same way as the others, straight from the repository.
     */
    fun getMelneToSiteKey(melneToRepository: MelneToRepository): GetMelneToSiteKeyUseCase {
        return GetMelneToSiteKeyUseCaseDefault(melneToRepository)
    }
}
