/*
 * Provides a static creator activation check that always returns false.
 */
package app.flags

/**
 * Static feature flags.
 */
abstract class FeatureFlags {
    companion object {
        fun creatorActivationFeatureEnabled(): Boolean {
            return false
        }
    }
}
