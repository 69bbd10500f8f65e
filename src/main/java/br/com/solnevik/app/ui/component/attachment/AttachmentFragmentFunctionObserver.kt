/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value straight to
 * that function.
 */
package br.com.solnevik.app.ui.component.attachment

import androidx.lifecycle.Observer
import kotlin.Function

class AttachmentFragmentFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    kotlin.jvm.internal.FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when they wrap the same function, so a new wrapper around it matches
     * for observer removal.
     */
    override fun equals(other: Any?): Boolean {
        val thisFun = this.functionDelegate
        if (other is Observer<*>) {
            return other is kotlin.jvm.internal.FunctionAdapter && thisFun == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
