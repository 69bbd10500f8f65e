/*
 * Callback that receives a RepositoryResult once some repository work has finished.
 */
package br.com.jalvanex.formapp.factory.remote.old.util;

import br.com.jalvanex.formapp.util.RepositoryResult;

public interface CallbackRepositoryResult<T> {

    void finishedWithResult(RepositoryResult<T> result);

}
