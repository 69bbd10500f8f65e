/*
 * Receives notice when a work status is selected or unselected in a filter.
 */
package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.sync.work.WorkStatus;

public interface FilterCallback {
    void didSelectWorkStatus(WorkStatus workStatus);

    void didUnselectWorkStatus(WorkStatus workStatus);
}
