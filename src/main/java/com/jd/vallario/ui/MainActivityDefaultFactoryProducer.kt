/*
 * Supplies the activity's default ViewModel factory as a function, reading the property anew on
 * each call.
 */
package com.jd.vallario.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class MainActivityDefaultFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
