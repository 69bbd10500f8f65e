/*
 * Gives local access to WorkFinishOptions rows and adds only a lookup by remote id, delegated to
 * SyncHelper, on top of the inherited repository.
 */
package br.com.jalvanex.formapp.repository.local;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.entities.WorkFinishOptions;
import br.com.jalvanex.formapp.util.SyncHelper;

public class WorkFinishOptionsLocalRepository extends SolnevikLocalRepository<Integer, WorkFinishOptions> {

    public WorkFinishOptionsLocalRepository() {
        super(0);
    }

    /**
     * The argument is not used; this is the same as the no-argument constructor.
     */
    public WorkFinishOptionsLocalRepository(int ignored) {
        super(0);
    }

    public WorkFinishOptions findWithRemoteId(@NonNull Integer remoteId) {
        return (WorkFinishOptions) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    @Override
    public void getDatabaseInfo() {
    }
}
