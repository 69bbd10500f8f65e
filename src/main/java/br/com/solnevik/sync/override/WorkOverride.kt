package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.AccountMembersDao
import br.com.solnevik.database.dao.WorksDao
import br.com.solnevik.database.dao.indexing.AccountMemberWorksDao
import br.com.solnevik.database.entities.AccountMemberWorkEntity
import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.sync.mapper.model.WorkMapper

object WorkOverride {

    /**
     * Insere ou atualiza o registro no banco de dados, e retorna o ID do
     * registro que foi atualizado ou inserido.
     */
    private suspend fun createOrUpdate(dao: WorksDao, entity: WorkEntity): Int {
        return if (entity.id == null) {
            // A null id marks a new row. The Long row ID returned by create is narrowed to Int.
            dao.create(entity).toInt()
        } else {
            dao.update(entity)
            entity.id!!
        }
    }

    /**
     * Insere ou atualiza os works locais, sobrescrevendo com os dados de
     * como estão no servidor.
     */
    suspend fun overrideLocal(
        database: SolnevikDatabase,
        onlineWorks: List<NetworkWork>,
        accountID: Int
    ) {
        for (onlineWork in onlineWorks) {

            val workDao = database.workDao()
            // Works are matched by UUID. The local row, or null, is passed to the mapper.
            val localWork = workDao.fetchByUUID(onlineWork.uuid)

            // A missing form is fatal: this throws and stops the loop, so the work's form must
            // already be stored locally. Works earlier in the list have already been written by
            // then.
            val localForm = database.formDao().fetchByRemoteID(onlineWork.formId) ?: throw IllegalArgumentException(
                "Can't save work. The form (remoteID = ${onlineWork.formId}) of the work, " +
                        "is not saved in the database."
            )

            // An unknown project, resource place or finish option does not fail the work; its
            // reference is just stored as null.
            val localProjId = onlineWork.projectId?.let { remoteId ->
                database.projectDao().fetchByRemoteId(remoteId)?.id
            }

            val localResPlaId = onlineWork.resourcePlaceId?.let { remoteId ->
                database.customerPlaceAndResourceDao().fetchByRemoteID(remoteId)?.id
            }

            val localFinishOptId = onlineWork.workFinishOptionId?.let { remoteId ->
                database.workFinishOptionDao().fetchByRemoteID(remoteId)?.id
            }

            val localEntity = WorkMapper.mapperToLocal(
                localMapped = localWork,
                arg = onlineWork,
                accountID = accountID,
                formId = localForm.id!!,
                projectId = localProjId,
                resourcePlaceId = localResPlaId,
                workFinishOptionId = localFinishOptId,
            )

            // The member links below need this local ID, so the work must be written first. A new
            // row has no ID until it is created.
            val workId = createOrUpdate(workDao, localEntity)

            // Work por membro
            val accountMemberWorkDao = database.accountMemberWorkDao()
            // Remove os membros antigos
            accountMemberWorkDao.removeAllFromWorkID(workId)
            // Insere as novas que vieram do servidor
            onlineWork.accountMemberIds.forEach { accountMemberRemoteId ->
                replaceAccountMemberWork(
                    database.accountMemberDao(),
                    database.accountMemberWorkDao(),
                    accountMemberRemoteId,
                    workId
                )
            }

        }
    }

    /**
     * Essa função é chamada para cada um dos membros que vieram do servidor
     * associado ao 'work'. Ela cria a relação entre o membro e o 'work', caso
     * o membro exista no banco de dados local.
     */
    private suspend fun replaceAccountMemberWork(
        accountMemberDao: AccountMembersDao,
        accountMemberWorkDao: AccountMemberWorksDao,
        accountMemberRemoteId: Int,
        workId: Int
    ) {
        // Members not stored locally are skipped silently, so the work ends up with fewer member
        // links than the server sent.
        val localAccountMember = accountMemberDao.fetchByRemoteID(accountMemberRemoteId)
            ?: return

        val newRelation = AccountMemberWorkEntity(
            accountMemberId = localAccountMember.id,
            workId = workId
        )

        accountMemberWorkDao.create(newRelation)
    }

}
