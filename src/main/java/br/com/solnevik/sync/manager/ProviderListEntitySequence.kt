/*
 * Builds the sync pipelines: one BaseSyncDownload holding only the account download, one
 * BaseSyncDownload with eight entity downloads registered in a fixed order, and one BaseSyncUpload
 * with four entity uploads. All three share the database, the remote provider and the two
 * preference repositories held by the constructor, so progress and block state written by any of
 * them lands in the same stores. Each make call builds fresh objects, and nothing is cached
 * between calls. Every remote repository is read with !!, so a null repository makes the builder
 * throw NullPointerException before the pipeline is returned.
 */
package br.com.solnevik.sync.manager

import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.shared.preferences.repository.SyncInfoSharedPref
import br.com.solnevik.shared.preferences.repository.UserBlockSharedPref
import br.com.solnevik.sync.ProviderRemote
import br.com.solnevik.sync.download.AccountMemberSyncDownload
import br.com.solnevik.sync.download.AccountSyncDownload
import br.com.solnevik.sync.download.CustomerPlaceAndResourceSyncDownload
import br.com.solnevik.sync.download.FormFillSyncDownload
import br.com.solnevik.sync.download.FormSyncDownload
import br.com.solnevik.sync.download.PartSyncDownload
import br.com.solnevik.sync.download.ProjectSyncDownload
import br.com.solnevik.sync.download.ServiceSyncDownload
import br.com.solnevik.sync.download.WorkSyncDownload
import br.com.solnevik.sync.upload.AttachmentSyncUpload
import br.com.solnevik.sync.upload.CustomerPlaceAndResourceSyncUpload
import br.com.solnevik.sync.upload.FormFillSyncUpload
import br.com.solnevik.sync.upload.WorkSyncUpload

/**
 * The four constructor values are passed unchanged into every pipeline and step created below.
 */
class ProviderListEntitySequence(
    val database: SolnevikDatabase,
    val remote: ProviderRemote,
    val syncInfoRepo: SyncInfoSharedPref,
    val userBlockSharedPref: UserBlockSharedPref
) {

    /**
     * The account download is attached through the accountDownload property rather than through
     * addDownloadEntity, which keeps it apart from the entity list. This builder only needs
     * accountRepository to be non-null.
     */
    fun makeDownloadAccount(): BaseSyncDownload {
        return BaseSyncDownload(
            accountDao = database.accountDao(),
            syncInfoRepo = syncInfoRepo,
            userBlockSharedPref = userBlockSharedPref
        ).also {
            it.accountDownload = AccountSyncDownload(
                database = database,
                accountRemote = remote.accountRepository!!
            )
        }
    }

    /**
     * Entities are added one by one in this order: project, account member, part, service, form,
     * customer place and resource, work, form fill. Changing the call order changes the order in
     * which they are registered. A null in any of the eight repositories throws at that point,
     * after the earlier steps were already built.
     */
    fun makeDownloadEntityBySequence(): BaseSyncDownload {
        return BaseSyncDownload(
            accountDao = database.accountDao(),
            syncInfoRepo = syncInfoRepo,
            userBlockSharedPref = userBlockSharedPref
        )
            .also {
                it.addDownloadEntity(
                    entitySync = ProjectSyncDownload(
                        database = database,
                        projectRemote = remote.projectRepository!!
                    )
                )
                it.addDownloadEntity(
                    entitySync = AccountMemberSyncDownload(
                        database = database,
                        accountMemberRemote = remote.accountMemberRepository!!
                    )
                )
                it.addDownloadEntity(
                    entitySync = PartSyncDownload(
                        database = database,
                        partRemote = remote.partRepository!!
                    )
                )
                it.addDownloadEntity(
                    entitySync = ServiceSyncDownload(
                        database = database,
                        serviceRemote = remote.serviceRepository!!
                    )
                )
                it.addDownloadEntity(
                    entitySync = FormSyncDownload(
                        database = database,
                        formRepository = remote.formRepository!!
                    )
                )
                it.addDownloadEntity(
                    entitySync = CustomerPlaceAndResourceSyncDownload(
                        database = database,
                        customerPlaceAndResource = remote.customerPlaceAndResourceRepository!!
                    )
                )
                it.addDownloadEntity(
                    entitySync = WorkSyncDownload(
                        database = database,
                        workRepository = remote.workRepository!!
                    )
                )
                it.addDownloadEntity(
                    entitySync = FormFillSyncDownload(
                        database = database,
                        formFillRemote = remote.formFillSRepository!!
                    )
                )
            }
    }

    /**
     * The upload pipeline takes no account DAO, unlike the download builders. Its four steps are
     * registered as customer place and resource, work, attachment and form fill. The work,
     * customer place and resource and form fill repositories are the same objects the download
     * builder uses.
     */
    fun makeUploadEntityBySequence(): BaseSyncUpload {
        return BaseSyncUpload(
            syncInfoRepo = syncInfoRepo,
            userBlockSharedPref = userBlockSharedPref
        )
            .also {
                it.addUploadEntity(
                    entitySync = CustomerPlaceAndResourceSyncUpload(
                        database = database,
                        remoteRepository = remote.customerPlaceAndResourceRepository!!
                    )
                )
                it.addUploadEntity(
                    entitySync = WorkSyncUpload(
                        database = database,
                        remoteRepository = remote.workRepository!!
                    )
                )
                it.addUploadEntity(
                    entitySync = AttachmentSyncUpload(
                        database = database,
                        remoteRepository = remote.attachmentRepository!!
                    )
                )
                it.addUploadEntity(
                    entitySync = FormFillSyncUpload(
                        database = database,
                        remoteRepository = remote.formFillSRepository!!
                    )
                )
            }
    }
}
