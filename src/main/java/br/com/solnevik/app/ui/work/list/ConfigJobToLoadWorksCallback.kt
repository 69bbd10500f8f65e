/*
 * Asks the fragment to configure its works-loading job; the Boolean argument is ignored.
 */
package br.com.solnevik.app.ui.work.list

class ConfigJobToLoadWorksCallback(private val fragment: WorkListFragment) :
    Function1<Boolean?, Unit> {
    override fun invoke(b: Boolean?) {
        fragment.configJobToLoadWorks()
    }
}
