package com.vallario.domain.repositories

/**
 * This provides a way to get the unique user Id for the application. Note the generation method
 * should be an implementation dependency
 */
interface UniqueUserIDGenerator {
  /**
   * Gets the current unique user ID
   */
  fun getUserId(): String
}
