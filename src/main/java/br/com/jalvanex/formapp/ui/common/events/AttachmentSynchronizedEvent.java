/*
 * Immutable holder that pairs an attachment id with a uuid for use as an event object; both values
 * are fixed in the constructor.
 */
package br.com.jalvanex.formapp.ui.common.events;

public class AttachmentSynchronizedEvent {
    public final Integer attachmentId;
    public final String uuid;

    public AttachmentSynchronizedEvent(Integer attachmentId, String uuid) {
        this.attachmentId = attachmentId;
        this.uuid = uuid;
    }

    public Integer getAttachmentId() {
        return attachmentId;
    }

    public String getUuid() {
        return uuid;
    }
}
