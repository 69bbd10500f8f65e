/*
 * Builds a ViewModelProvider.Factory that ignores the requested class and returns whatever the
 * lambda creates.
 */
package br.com.solnevik.app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <VM : ViewModel> viewModelFactory(crossinline f: () -> VM) =
    object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = f() as T
    }
