/*
 * Forwards the chosen works filter to the fragment so it can configure its chip.
 */
package br.com.solnevik.app.ui.work.list

import br.com.jalvanex.formapp.util.WorksFilter

class ConfigChipCallback(private val fragment: WorkListFragment) :
    Function1<WorksFilter, Unit> {
    override fun invoke(filter: WorksFilter) {
        fragment.configChip(filter)
    }
}
