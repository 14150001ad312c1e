/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each change to it.
 */
package com.jd.vallario.ui.presentation.productdetail.overview

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T> (private val function: (T) -> Unit):Observer<T>, FunctionAdapter {

    /**
     * Exposing the function through FunctionAdapter lets equals compare adapter-backed observers
     * by the function they wrap.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: T) {
        function(value)
    }

    // Observers wrapping the same function are equal
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the wrapped function, so observers that are equal share a hash code.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

}
