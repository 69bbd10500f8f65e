/*
 * Reconciles one field value between its local stored copy and its remote copy during form-fill
 * sync, in either direction. overrideLocal copies the scalar fields from remote to local, then
 * reconciles three child collections: attachments are matched by remote id and handed to the
 * injected attachment overrider, while parts and services are deleted and recreated from the
 * remote lists. overrideRemote goes the other way and sends attachments as the list from
 * prepareToSync instead of attachment objects. Before overrideLocal runs, the caller must set
 * local and remote and inject the four collaborators through the setters.
 */
package br.com.jalvanex.formapp.sync.formFills;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FieldValuePart;
import br.com.jalvanex.formapp.entities.FieldValueService;
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldValuePartLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldValueServiceLocalRepository;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.jalvanex.formapp.sync.attachment.upload.AttachmentOverrider;
import br.com.jalvanex.formapp.usecase.FieldValueAttachmentStore;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public class FieldValueOverrider extends EntityOverrider {

    public AttachmentOverrider attachmentOverrider;

    public AttachmentsLocalRepository attachmentsLocalRepository;

    public FieldValuePartLocalRepository fieldValuePartLocalRepository;

    public FieldValueServiceLocalRepository fieldValueServiceLocalRepository;

    public FieldValueOverrider() {
        super(0);
    }

    @Override
    public void overrideLocal() {
        FieldValue local = (FieldValue) getLocal();
        FieldValue remote = (FieldValue) getRemote();

        local.setRemoteId(remote.getRemoteId());
        local.setValue(remote.getValue());
        local.setName(remote.getName());
        local.setNotes(remote.getNotes());
        local.setAccuracy(remote.getAccuracy());
        // The update time is stamped with the current time rather than copied from the remote.
        local.setLocalUpdatedAt(new Date());
        /*
         *
         * ---------- REPLACING ATTACHMENTS ATTRIBUTES -----------
         *
         * IF THERE IS A REMOTE ATTACHMENT
         * THEN SEARCH THE LOCAL ATTACHMENT
         *
         * ---> IF THERE IS AN ATTACHMENT
         * ------+ | AND IT SHOULD OVERRIDE
         * ------+ | REPLACE ATTRIBUTES
         *
         * ---> IF THERE IS NOT AN ATTACHMENT
         * -------- | CREATE AND REPLACE ATTRIBUTES
         *
         */

        replaceLocalAttachment(local, remote);

        /*
         *
         * ---------- REPLACING PARTS ATTRIBUTES -----------
         *
         * IF THERE ARE REMOTE PARTS
         * THEN REMOVE ALL LOCAL PARTS
         * AND CREATE NEW PARTS FROM REMOTE
         *
         */

        replaceLocalPart(local, remote);

        /*
         *
         * ---------- REPLACING SERVICES ATTRIBUTES -----------
         *
         * IF THERE ARE REMOTE SERVICES
         * THEN REMOVE ALL LOCAL SERVICES
         * AND CREATE NEW SERVICES FROM REMOTE
         *
         */

        replaceLocalService(local, remote);

    }

    @Override
    public void overrideRemote() {

        FieldValue local = (FieldValue) getLocal();

        FieldValue remote = (FieldValue) getRemote();

        remote.setRemoteId(local.getRemoteId());
        remote.setValue(local.getValue());
        remote.setName(local.getName());
        remote.setNotes(local.getNotes());
        // Attachments reach the remote only as the result of local.prepareToSync(); the object
        // list is set to null on the next line so only this form is carried.
        remote.setAttachmentRemoteIds(local.prepareToSync());
        remote.setFieldValueAttachments(null);
        remote.setAccuracy(local.getAccuracy());
        remote.setFieldValuePartList(local.getFieldValuePartList());
        remote.setFieldValueServiceList(local.getFieldValueServiceList());
    }

    /**
     * For each remote attachment, looks up the local one by remote id or starts a new
     * Attachment(0), runs the attachment overrider if it agrees, and then links the attachment to
     * this field value. A null or empty remote list leaves local attachments untouched, and local
     * attachments missing from the remote list are not removed.
     */
    public final void replaceLocalAttachment(FieldValue local, FieldValue remote) {
        if (!(remote.getRemoteAttachments() == null || remote.getRemoteAttachments().isEmpty())) {

            for (Attachment remoteAttachment : remote.getRemoteAttachments()) {

                Attachment localAttachment = attachmentsLocalRepository.findWithRemoteId(remoteAttachment.getRemoteId());

                if (localAttachment == null) {
                    localAttachment = new Attachment(0);
                }

                // The one attachment overrider is shared across iterations, so local and remote
                // must be reset before each shouldOverrideLocal and overrideLocal call.
                attachmentOverrider.setLocal(localAttachment);
                attachmentOverrider.setRemote(remoteAttachment);

                if (attachmentOverrider.shouldOverrideLocal()) {
                    attachmentOverrider.overrideLocal();
                    // A null id marks an attachment that has never been stored, so it is created;
                    // otherwise it is updated.
                    if (localAttachment.getId() == null) {
                        attachmentsLocalRepository.create(localAttachment);
                    } else {
                        attachmentsLocalRepository.update(localAttachment);
                    }
                }

                // Runs for each remote attachment, whether or not the override above ran.
                FieldValueAttachmentStore.createOrUpdate(localAttachment, local);

            }

        }
    }

    /**
     * A null or empty remote list keeps the local parts as they are, so it never clears them.
     * Otherwise every local part is removed and each remote part is re-pointed at local and
     * created. Example: local with id 7 and three remote parts gives 7's old parts removed and
     * three new parts stored.
     */
    public final void replaceLocalPart(FieldValue local, FieldValue remote) {
        if (!(remote.getFieldValuePartList() == null || remote.getFieldValuePartList().isEmpty())) {

            List<FieldValuePart> localParts = fieldValuePartLocalRepository.fetchAllPartsInFieldValue(local.getId());

            final Collection<FieldValuePart> partList = remote.getFieldValuePartList();

            fieldValuePartLocalRepository.remove(localParts);

            if (partList != null) {
                for (FieldValuePart value : partList) {
                    value.setFieldValue(local);
                    // getFieldValue() is the local just assigned, so this tests whether local has
                    // been stored; if its id is null, the old parts are still removed but none are
                    // created.
                    if (value.getFieldValue().getId() != null) {
                        fieldValuePartLocalRepository.create(value);
                    }
                }
            }

        }
    }

    /**
     * Follows the same pattern as replaceLocalPart: a null or empty remote list keeps local
     * services, otherwise all are removed and the remote ones are recreated if local has an id.
     */
    public final void replaceLocalService(FieldValue local, FieldValue remote) {
        if (!(remote.getFieldValueServiceList() == null || remote.getFieldValueServiceList().isEmpty())) {

            List<FieldValueService> localServices = fieldValueServiceLocalRepository.fetchAllServicesInFieldValue(local.getId());

            final Collection<FieldValueService> serviceList = remote.getFieldValueServiceList();

            fieldValueServiceLocalRepository.remove(localServices);

            if (serviceList != null) {
                for (FieldValueService serviceValue : serviceList) {
                    serviceValue.setFieldValue(local);
                    if (serviceValue.getFieldValue().getId() != null) {
                        fieldValueServiceLocalRepository.create(serviceValue);
                    }
                }
            }

        }
    }

    public void setAttachmentOverrider(AttachmentOverrider AttachmentOverrider) {
        this.attachmentOverrider = AttachmentOverrider;
    }

    public void setAttachmentsLocalRepository(AttachmentsLocalRepository AttachmentsLocalRepository) {
        this.attachmentsLocalRepository = AttachmentsLocalRepository;
    }

    public void setFieldValuePartLocalRepository(FieldValuePartLocalRepository fieldValuePartLocalRepository) {
        this.fieldValuePartLocalRepository = fieldValuePartLocalRepository;
    }

    public void setFieldValueServiceLocalRepository(FieldValueServiceLocalRepository fieldValueServiceLocalRepository) {
        this.fieldValueServiceLocalRepository = fieldValueServiceLocalRepository;
    }

    /**
     * The int argument is not used; the object ends up the same as with the no-argument
     * constructor.
     */
    public FieldValueOverrider(int i) {
        super(0);
    }

}
