/*
 * Hands out the activity's ViewModelStore, reading it each time the function is invoked.
 */
package com.jd.vallario.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class MainActivityStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
