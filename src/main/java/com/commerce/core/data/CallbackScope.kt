package com.commerce.core.data

import callbacks.Callback
import com.vallario.domain.common.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The error code the callback-style repositories answer for any failed request. */
const val ERROR_CODE_FAILED = 0

/**
 * Runs a domain repository's request on the main thread and answers the older screens' callback
 * with its data, or with [ERROR_CODE_FAILED] when the request fails.
 */
fun <T> answer(callback: Callback<T>, request: suspend () -> Result<T>) {
    CoroutineScope(Dispatchers.Main).launch {
        when (val result = request()) {
            is Result.Success -> callback.onSuccess(result.data)
            is Result.Error -> callback.onError(ERROR_CODE_FAILED)
        }
    }
}
