/*
 * Builds new, unsaved Attachment objects for files attached or captured as signatures, linking
 * each to an account and marking it for sync. Both public builders pass their arguments to
 * createObjectAttachment, which sets every field in one apply block. The signature builder leaves
 * out title and location, so those stay null.
 */
package br.com.solnevik.app.usecase

import android.net.Uri
import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Attachment
import br.com.solnevik.app.enums.AttachmentSource
import br.com.solnevik.app.enums.SyncStatusEnum
import java.util.Date

object CreateAttachmentOrSignatureUseCase {
    /**
     * This only forwards its arguments to createObjectAttachment. The sole difference is the
     * parameter name attachmentSource, so both entry points give the same object.
     */
    fun createAttachmentObj(
        filePath: String,
        attachmentSource: AttachmentSource,
        account: Account,
        title: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        accuracy: Float? = null,
    ): Attachment = createObjectAttachment(
        filePath = filePath,
        source = attachmentSource,
        account = account,
        title = title,
        latitude = latitude,
        longitude = longitude,
        accuracy = accuracy,
    )

    fun createObjectAttachment(
        filePath: String,
        source: AttachmentSource,
        account: Account,
        title: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
        accuracy: Float? = null,
    ): Attachment {
        // Each call returns a fresh object with removed false, PENDING status and localCreatedAt
        // set to the current time. Nothing here stores it, so the caller must persist it.
        return Attachment().apply {
            this.account = account
            // remoteAccountId copies account.remoteId when the object is built, so later changes
            // to the account are not reflected here.
            this.remoteAccountId = account.remoteId
            this.removed = false
            // filePath goes through Uri.parse before transformsIntoLocal. A bare path with no
            // scheme gives a Uri that has only a path part.
            this.transformsIntoLocal(Uri.parse(filePath))
            this.attachmentSource = source
            this.syncStatus = SyncStatusEnum.PENDING
            this.localCreatedAt = Date()
            this.title = title
            this.latitude = latitude
            this.longitude = longitude
            this.accuracy = accuracy
        }
    }

    /**
     * For signatures, title, latitude, longitude and accuracy fall back to
     * createObjectAttachment's null defaults.
     */
    fun createSignatureObj(
        filePath: String,
        attachmentSource: AttachmentSource,
        account: Account,
    ): Attachment = createObjectAttachment(
        filePath = filePath,
        source = attachmentSource,
        account = account,
    )
}
