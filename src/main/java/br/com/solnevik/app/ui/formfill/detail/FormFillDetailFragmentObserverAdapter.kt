/*
 * Adapts a one-argument function to a LiveData Observer, and onChanged simply calls that function.
 */
package br.com.solnevik.app.ui.formfill.detail

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FormFillDetailFragmentObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, consistent with hashCode, so they
     * count as one observer wherever equality is used.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
