/*
 * Persists attachments and their links to field values through FieldValueAttachment rows, and
 * reads those links back. Each write path first inserts the attachment when it has no local id,
 * stops if that insert returns null, and then creates or updates the link row. createOrUpdate
 * chooses between the two by looking for an existing link with the attachment's id. All methods
 * are static and open new repository instances on each call, keeping no state between calls.
 */
package br.com.jalvanex.formapp.usecase;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FieldValueAttachment;
import br.com.jalvanex.formapp.factory.database.ormlite.LocalRepositoryImpl;
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldValueAttachmentLocalRepository;

import java.util.ArrayList;
import java.util.List;

public class FieldValueAttachmentStore {
	/**
	 * Create the local row of the attachment if it is new, then create the FieldValueAttachment.
	 * 
	 * @param attachment new or persisted attachment
	 * @param fieldValue field value to associate.
	 */
	public static void create(Attachment attachment, FieldValue fieldValue) {
		// An attachment with no local id is inserted first, so the link below can point to a
		// stored row. A null result from that insert ends the call without creating a link.
		boolean attachmentIsNew = attachment.getId() == null;
		if (attachmentIsNew) {
			attachment = createAttachmentLocalIfNotExist(attachment);
			
			if (attachment == null) {
				return;
			}
		}

		// commit the fieldValueAtaachment == create, given it is new
		LocalRepositoryImpl<Integer, FieldValueAttachment> fieldValueAttachmentRepository = new FieldValueAttachmentLocalRepository();
		// Always inserts a new link row, even if one already exists for this attachment.
		// createOrUpdate is the path that reuses an existing row.
		final FieldValueAttachment fieldValueAttachment = new FieldValueAttachment();
		fieldValueAttachment.attachment = attachment;
		fieldValueAttachment.fieldValue = fieldValue;
		fieldValueAttachmentRepository.create(fieldValueAttachment);
	}

	public static void createAttachment(Attachment attachment,FieldValue fieldValueLocal) {
		boolean attachmentIsNew = attachment.getId() == null;
		if (attachmentIsNew) {
			attachment = createAttachmentLocalIfNotExist(attachment);

			if (attachment == null) {
				return;
			}
		}

		// An attachment inserted above now carries an id, so create skips its own insert step and
		// only adds the link.
		FieldValueAttachmentStore.create(attachment, fieldValueLocal);
	}

	public static Attachment createAttachmentLocalIfNotExist(Attachment attachment) {
		AttachmentsLocalRepository attachmentRepository = new AttachmentsLocalRepository();
		return attachmentRepository.create(attachment);
	}

	/**
	 * Associate a value to an attachment. If the association already exists updates it.
	 * 
	 * Otherwise creates it.
	 * 
	 * @param attachment        attachment to be associated with a value
	 * @param fieldValueLocal   field value
	 */
	public static void createOrUpdate(Attachment attachment, FieldValue fieldValueLocal) {
		if (attachment.getId() == null) {
			attachment = createAttachmentLocalIfNotExist(attachment);

			if (attachment == null) {
				return;
			}
		}

		// try to find value
		FieldValueAttachmentLocalRepository fieldValueAttachmentLocalRepository = new FieldValueAttachmentLocalRepository();
		// The lookup uses only the attachment id. An existing link is therefore reused even when
		// it points to another field value, and update then replaces that field value.
		FieldValueAttachment existingTrueFileValue = fieldValueAttachmentLocalRepository.findByAttachment(attachment
				.getId());

		if (existingTrueFileValue == null) {
			// create
			create(attachment, fieldValueLocal);
		} else {
			// update
			update(attachment, fieldValueLocal, existingTrueFileValue);
		}
	}

	/**
	 * Expects an attachment that already has an id and an existing link row for it, because the
	 * row found is passed straight to the three-argument update.
	 */
	public static void update(@NonNull Attachment attachment, FieldValue fieldValueLocal) {
		// try to find value
		FieldValueAttachmentLocalRepository fieldValueAttachmentLocalRepository = new FieldValueAttachmentLocalRepository();
		FieldValueAttachment existingTrueFileValue = fieldValueAttachmentLocalRepository
				.findByAttachment(attachment.getId());

		update(attachment, fieldValueLocal, existingTrueFileValue);
	}

	public static void update(Attachment attachment, FieldValue fieldValueLocal, FieldValueAttachment existingTrueFileValue) {
		LocalRepositoryImpl<Integer, FieldValueAttachment> fieldValueAttachmentRepository;
		
		fieldValueAttachmentRepository = new FieldValueAttachmentLocalRepository();
		// The attachment is always reassigned, while a null field value keeps the one already on
		// the row.
		existingTrueFileValue.setAttachment(attachment);
		if (fieldValueLocal != null) {
			existingTrueFileValue.setFieldValue(fieldValueLocal);
		}
		
		fieldValueAttachmentRepository.update(existingTrueFileValue);
	}

	/**
	 * @param fieldValueLocalRemoteId id of the field value
	 * @param includeRemovedAttachments whether attachments marked as removed are returned too
	 * @return the attachments associated with the field value
	 */
	public static List<Attachment> findByFieldValueId(Integer fieldValueLocalRemoteId, boolean includeRemovedAttachments) {
		final FieldValueAttachmentLocalRepository fieldValueAttachmentRepository = new FieldValueAttachmentLocalRepository();
		List<FieldValueAttachment> values = null;

		// A null id skips the query and yields an empty list rather than null.
		if (fieldValueLocalRemoteId != null) {
			values = fieldValueAttachmentRepository.findByFieldValue(fieldValueLocalRemoteId);
		}

		final List<Attachment> attachments = new ArrayList<Attachment>();
		if (values != null) {
			for (FieldValueAttachment fieldValueAttachment : values) {
				// Links whose attachment is null are skipped in both modes.
				if (fieldValueAttachment.getAttachment() != null) {
					if (includeRemovedAttachments) {
						attachments.add(fieldValueAttachment.getAttachment());
					} else {
						// A null removed flag counts as not removed, so such attachments are kept.
						// Only an explicit true filters an attachment out.
						if (fieldValueAttachment.getAttachment().getRemoved() == null || !fieldValueAttachment.getAttachment().getRemoved()) {
							attachments.add(fieldValueAttachment.getAttachment());
						}
					}
				}
			}
		}

		return attachments;
	}

  /**
   * Delegates the whole lookup to the attachments repository, so any filtering is decided there
   * rather than by the removed check in findByFieldValueId.
   */
  public static List<Attachment> fetchAttachmentToShowByFieldValueId(Integer fieldValueId) {
    AttachmentsLocalRepository repository = new AttachmentsLocalRepository();
    return repository.fetchAttachmentsByFiledValueId(fieldValueId);
  }

	public static void updateAttachment(Attachment attachment) {
		AttachmentsLocalRepository repository = new AttachmentsLocalRepository();
		repository.update(attachment);
	}
}
