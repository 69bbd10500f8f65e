/*
 * Receives the action a user picks on a work entry, each method passing that Work.
 */
package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.entities.Work;

public interface WorkCellCallback {

    void onClickFill(Work work);

    void onClickRestart(Work work);

    void onClickFinish(Work work);

    void onClickExport(Work work);
}
