/*
 * Wraps a one-argument Kotlin function as a LiveData Observer that forwards each value to it.
 */
package com.jd.vallario.ui.jdxunlimited.fragments.jdxunlimitedregister

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper(
    private val function: Function1<@ParameterName(name = "t") Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * compare equal, for example when an observer is looked up to be removed.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
