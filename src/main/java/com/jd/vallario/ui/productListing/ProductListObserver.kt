/*
 * Adapts a Kotlin function to a lifecycle Observer, passing each changed value to that function.
 */
package com.jd.vallario.ui.productListing

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ProductListObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two observers are equal when they wrap equal functions, so one built from the same function
     * matches this one; hashCode uses the same delegate to stay consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
