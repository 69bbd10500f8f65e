package br.com.solnevik.sync.manager

import br.com.solnevik.database.entities.AttachmentEntity
import br.com.solnevik.remote.entity.attachment.NetworkAttachment
import br.com.solnevik.shared.preferences.repository.SyncInfoSharedPref
import br.com.solnevik.shared.preferences.repository.UserBlockSharedPref
import br.com.solnevik.sync.interfaces.BaseUpload
import br.com.solnevik.sync.upload.AttachmentSyncUpload

/**
 * The suppression covers the cast in execute; every object added must implement BaseUpload, or
 * execute throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class BaseSyncUpload(
    val syncInfoRepo: SyncInfoSharedPref,
    private val userBlockSharedPref: UserBlockSharedPref
) {
    /**
     * Uploaders run in insertion order, and duplicates are not filtered, so adding one twice
     * uploads its pending records twice.
     */
    private val listEntityToUpload = mutableListOf<Any>()

    fun addUploadEntity(entitySync: Any) {
        listEntityToUpload.add(entitySync)
    }

    /**
     * The index is used only when writing successful responses back through overrideToLocal.
     */
    suspend fun execute(index: Int) {
        listEntityToUpload.forEach {  uploadEntity ->
            val entityToUpload = uploadEntity as BaseUpload<Any, Any, Any>
            val currentStepSyncStep = entityToUpload.descriptionStepSync()

            val listUploadRegisterPending: List<Any> = entityToUpload.allPendingRegisterWasSent()!!

            listUploadRegisterPending.forEach {  pendingRegister ->

                val entityUserChanged = entityToUpload.userChangedRegisterOrDependenciesBeforeUploadStart(pendingRegister)

                //se usuário não alterou o registro ou alguma dependencia, continua o sync
                if (entityUserChanged == true) {

                    //chama função para preencher dados de log de sync de rede e atualiza passo do sync
                    saveSyncInfoAndUpdateSyncStep(
                        pref = this.syncInfoRepo,
                        stepSyncDescription = currentStepSyncStep.friendlyDescription,
                        totalRemainDownload = 0)

                    //pega o registro local a ser enviado para o server, marca como syncStatusRunning(desliga alerta change)
                    val entityLocal = entityToUpload.setSyncStatusToRunningAndUpdateDB(pendingRegister)

                    // This step and the status change above sit outside the try, so an exception
                    // here ends execute and leaves the record in running status.
                    val remoteEntity = entityToUpload.overrideToRemote(entityLocal)

                    // Attachments carry their local file path (null if the local entity is not an
                    // AttachmentEntity); any exception, including a null responseObject on
                    // success, is handled like a failed response with deviceBlocked false.
                    try {
                        //função chama api de upload
                        val resultUploadData = if(entityToUpload is AttachmentSyncUpload) (entityToUpload as AttachmentSyncUpload).uploadEntity(remoteEntity as NetworkAttachment, (entityLocal as? AttachmentEntity)?.localPath)
                                                else entityToUpload.uploadEntity(remoteEntity)

                        if (resultUploadData.success) {
                            //transforma o remote em local e atualiza o item
                            entityToUpload.overrideToLocal(resultUploadData.responseObject!!, index)
                        } else {
                            //atualiza conteudo de sycn info para informar que ocorreu um erro
                            val listError = resultUploadData.errorObject
                            // Errors are joined one per line; an empty list gives an empty string.
                            saveSyncInfoWithFailure(
                                pref = this.syncInfoRepo,
                                userBlockPref = this.userBlockSharedPref,
                                blockUser = resultUploadData.deviceBlocked,
                                errorMessage = listError.joinToString(separator = "\n")
                            )
                            entityToUpload.resetStatusToPendingAndUpdateDB(pendingRegister)
                        }

                    } catch (ex: Exception) {
                        //atualiza conteudo de sycn info para informar que ocorreu um erro
                        saveSyncInfoWithFailure(
                            pref = this.syncInfoRepo,
                            userBlockPref = this.userBlockSharedPref,
                            blockUser = false,
                            errorMessage = ex.localizedMessage ?: ""
                        )
                        entityToUpload.resetStatusToPendingAndUpdateDB(pendingRegister)
                    }
                } else {
                    //escreve isso no monitor, para debugar em tempo de execução
                    println("devestreis")
                }
            }
        }
    }
}
