/*
 * After a one-second delay on the main looper, posts true to the openApp LiveData so the splash
 * can end; cleanLiveDataFlow posts false to the same LiveData.
 */
package br.com.solnevik.app.ui.activities.splash

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SplashViewModel : ViewModel() {

    private val _openApp = MutableLiveData<Boolean>()
    val openApp: LiveData<Boolean>
        get() = _openApp

    fun cleanLiveDataFlow() {
        _openApp.postValue(false)
    }

    fun delaySplash() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            _openApp.postValue(true)
        }, TIME_DELAY)
    }

    companion object {
        private const val TIME_DELAY = 1000L
    }
}
