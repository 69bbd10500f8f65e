package br.com.jalvanex.formapp.sync.work.download;

import br.com.jalvanex.formapp.entities.AccountMemberWork;
import br.com.jalvanex.formapp.repository.local.SolnevikLocalRepository;

public class AccountMembersWorksLocalRepository extends SolnevikLocalRepository<Integer, AccountMemberWork> {

    /**
     * Left empty on purpose; storage behaviour comes from SolnevikLocalRepository.
     */
    @Override
    public void getDatabaseInfo() {
        // Just not implemented
    }

}
