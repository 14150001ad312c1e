/*
 * Adapts a one-argument function into a lifecycle Observer, handing each changed value straight to
 * that function.
 */
package com.jd.vallario.ui.checkout.details.deliveryaddress

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<@ParameterName(name = "value") Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality compares wrapped functions, so two observers around equal functions count as one;
     * hashCode follows the same delegate to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
