/*
 * Backs a ListView of form fields: each row gets a layout chosen from its field type and a view
 * holder from FieldViewHolderFactory, cached by position in viewHolders, which runs parallel to
 * fields. User edits flow through saveFieldValue, which may reject a value that must not repeat
 * within the work, then saveFieldValueChecked, which first makes sure the form fill exists and is
 * in DRAFT before the value is written locally. Images arrive through saveImageFromUriToField and,
 * when geotagging is on, wait on EventBus location events before saveAttachmentToFieldValue links
 * them to the field value. scheduleFormFillToBeSync saves pending holder edits and then moves a
 * DRAFT form fill to PENDING.
 */
package br.com.jalvanex.formapp.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.AccountPreferences;
import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository;
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository;
import br.com.jalvanex.formapp.sync.SyncMutexProvider;
import br.com.jalvanex.formapp.sync.work.WorkStatus;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.AttachableFieldViewHolder;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.FieldViewHolder;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.FieldViewHolderFactory;
import br.com.jalvanex.formapp.ui.common.events.DidRetrieveLocationEvent;
import br.com.jalvanex.formapp.ui.common.events.RetrieveLocationCanceledEvent;
import br.com.jalvanex.formapp.ui.common.events.UserChangedSyncLocalDataEvent;
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld;
import br.com.jalvanex.formapp.usecase.FieldValueAttachmentStore;
import br.com.jalvanex.formapp.util.AttachmentImageProcessor;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.FieldFieldValueConverter;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.database.sharedpreferences.AppUserPreferencesSharedPref;
import br.com.solnevik.app.enums.AttachmentSource;
import br.com.solnevik.app.enums.FieldTypeEnum;
import br.com.solnevik.app.enums.SyncStatusEnum;
import br.com.solnevik.app.util.storage.SharedPhotoWithGallery;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FieldsAdapter extends ArrayAdapter<Field> {

	public final Activity context;
	public final ArrayList<Field> fields;
	public final ArrayList<FieldValue> fieldValues;
	/**
	 * One slot per entry in fields, at the same index; a slot stays null until getView first
	 * builds that row.
	 */
	public final ArrayList<FieldViewHolder> viewHolders;
	public FormFill formFill;
	public final Fragment fragment;
	public Account account;
	public final AccountPreferences preferences;
	public final AttachmentImageProcessor attachmentImageProcessor;
	public ListView listView;
	public final FieldFieldValueConverter fieldValueConverter;
	public ProgressDialog progressDialog;
	/**
	 * Set only while a geotagged attachment waits for a location event; cleared by
	 * unregisterToLocationUpdates.
	 */
	public Attachment attachmentWaitingLocation;
	public FieldValue attachmentFieldValueWaitingLocation;

	/**
	 * Scopes the no-repeat lookups in saveFieldValue to this form.
	 */
	public int formId;


	public FieldsAdapter(Fragment fragment, Context context, FormFill formFill,
						 ArrayList<Field> fields,
						 ArrayList<FieldValue> fieldValues,
						 final ListView listView,
						 AccountPreferences preferences,
						 Account account,
						 int formId) {
		// TODO we should explore use of generics to have a safe activity and not have to use cast
		super(context, 0, fields);
		this.fragment = fragment;
		this.context = (Activity) context;
		this.formId = formId;
		// A null list is replaced so that the converter and getUpdatedFieldValues always have a
		// list to work on.
		if (fieldValues == null) {
			this.fieldValues = new ArrayList<>();
		}
		else {
			this.fieldValues = fieldValues;
		}
		viewHolders = new ArrayList<>();
		// Pre-filling with nulls lets getView call set(position) and other methods call
		// get(position) for any index without going out of bounds.
		for (@SuppressWarnings("unused") Field field: fields) {
			viewHolders.add(null);
		}
		this.fields = fields;
		this.formFill = formFill;
		this.account = account;
		this.preferences = preferences;

		this.listView = listView;

		attachmentImageProcessor = new AttachmentImageProcessor(preferences);
		// The converter is given this.fieldValues, the non-null list, not the constructor
		// argument.
		fieldValueConverter = new FieldFieldValueConverter(formFill, fields, this.fieldValues);

		// Must run after listView is assigned, since the listener is attached to it.
		configureClickOnList();
	}

	public final void configureClickOnList() {
		listView.setOnItemClickListener((adapterView, view, i, l) -> {
			// Clicking a row marks its field as touched and moves focus to its input.
			FieldViewHolder fieldViewHolder = viewHolders.get(i);
			fieldViewHolder.userInteracted();
			fieldViewHolder.requestFocus();
		});
	}

	/**
	 * Rows that were built report their current value through their holder; rows never shown fall
	 * back to the converter's value for that field. Null results are dropped, so with 3 fields
	 * where one yields null the list has 2 entries and indexes no longer line up with positions.
	 */
	public List<FieldValue> getUpdatedFieldValues() {

		ArrayList<FieldValue> collectorFieldValues = new ArrayList<>(viewHolders.size());

		int position = 0;

		for (FieldViewHolder viewHolder: viewHolders) {
			FieldValue fieldValue = null;

			if (viewHolder != null) {
				fieldValue = viewHolder.getUpdatedFieldValue();
			} else {
				final Field field = getItem(position);
				fieldValue = fieldValueConverter.getFieldValueForField(field);
			}

			if (fieldValue != null) {
				collectorFieldValues.add(fieldValue);
			}
			position++;
		}

		return collectorFieldValues;
	}

	/**
	 * Only fields whose value already has a database id are reloaded: the value is refreshed from
	 * the local store and the row is redrawn.
	 */
	public void reloadFieldViewHolder(int position) {
		if (viewHolders != null) {
			FieldViewHolder fieldViewHolder = viewHolders.get(position);
			if (fieldViewHolder != null) {
				Field field = fieldViewHolder.getField();
				FieldValue fieldValue = field.getFieldValue();
				if (fieldValue.getId() != null) {
					FieldValuesLocalRepository fieldValuesRepository = new FieldValuesLocalRepository(0);
					fieldValuesRepository.refresh(fieldValue);
					fieldViewHolder.displayUi();
				}
			}
		}
	}

	@Override
	@NonNull
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		View rowView;

		// getItemViewType gives each position its own type, so a recycled convertView can only be
		// the row built earlier for this same position and is returned unchanged.
		if (convertView != null) {
			rowView = convertView;
		} else {
			// try returning previously configured view
			FieldViewHolder fieldViewHolder = viewHolders.get(position);
			// Reusing the cached holder's view keeps that row's state instead of inflating a fresh
			// one.
			if (fieldViewHolder != null && fieldViewHolder.getView() != null) {
				rowView = viewHolders.get(position).getView();
			} else {
				final Field field = getItem(position);
				// The field gets its value before the holder is created, so the holder sees it
				// when it binds and displays.
				field.setFieldValue(fieldValueConverter.getFieldValueForField(field));

				LayoutInflater inflater = context.getLayoutInflater();
				int resource = getFormFillRowResourceId(context, field);
				rowView = inflater.inflate(resource, parent, false);

				FieldViewHolder viewHolder = FieldViewHolderFactory.viewHolderFor(
						fragment, rowView, field, formFill, this, account);

				viewHolder.bind(rowView);
				rowView.setTag(viewHolder);

				// Caching the holder lets clicks, reloads, attachment updates and saves find this
				// row later.
				viewHolders.set(position, viewHolder);

				viewHolder.displayUi();
			}
		}
		return rowView;
	}

	@Override
	public int getViewTypeCount() {
		// The list needs at least one view type, so an empty adapter still reports 1; otherwise
		// there is one type per row.
		return Math.max(1, getCount());
	}

	@Override
	public int getItemViewType(int position) {
		// One type per position means the list never recycles a row's view into another position.
		return position;
	}

	/**
	 * Matches the field type string against enum names. For select fields the option count picks
	 * the layout: for example, SINGLE_SELECT with 12 options uses the single selection row, while
	 * 13 options switch to the big selection row. Unknown types throw.
	 */
	public final int getFormFillRowResourceId(Context context, Field field) {
		// formfill fields
		if (field.getFieldType().equals(FieldTypeEnum.TEXT.name())) {
			return R.layout.old_form_fill_text_field_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.TEXT_LONG.name())) {
			return R.layout.old_form_fill_text_area_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.SINGLE_SELECT.name())) {
			int size = field.getFieldOptions().size();
			if (size > 12){
				return R.layout.old_form_fill_big_selection_row;
			} else {
				return R.layout.old_form_fill_single_selection_row;
			}
		} else if (field.getFieldType().equals(FieldTypeEnum.MULTI_SELECT.name())) {
			int size = field.getFieldOptions().size();
			if (size > 12){
				return R.layout.old_form_fill_big_selection_row;
			} else {
				return R.layout.old_form_fill_multiple_selection_row;
			}
		} else if (field.getFieldType().equals(FieldTypeEnum.IMAGE.name())) {
			return R.layout.old_form_fill_image_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.SIGNATURE.name())) {
			return R.layout.old_form_fill_signature_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.NUMBER.name())) {
			return R.layout.old_form_fill_number_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.LOCATION.name())) {
			return R.layout.old_form_fill_location_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.DATE.name())) {
			return R.layout.old_form_fill_date_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.TIME.name())) {
			return R.layout.old_form_fill_time_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.DATETIME.name())) {
			return R.layout.old_form_fill_date_time_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.section.name())) {
			// FIXME this is sub-optimal, we should only adapt form fills here, not sections
			return R.layout.old_form_fill_section_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.CHECKLIST_ITEM.name())) {
			// FIXME this is sub-optimal, we should only adapt form fills here, not check list itens
			return R.layout.old_form_fill_checklist_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.BARCODE.name())) {
			return R.layout.old_form_fill_barcode_field_row;
		} else if (field.getFieldType().equals(FieldTypeEnum.PART_SELECT.name())) {

			int size = field.getFieldOptions().size();
			if (size > 12){
				return R.layout.old_form_fill_big_selection_row;
			} else {
				return R.layout.old_form_fill_multiple_selection_row;
			}
		} else if (field.getFieldType().equals(FieldTypeEnum.SERVICE_SELECT.name())) {
			int size = field.getFieldOptions().size();
			if (size > 12){
				return R.layout.old_form_fill_big_selection_row;
			} else {
				return R.layout.old_form_fill_multiple_selection_row;
			}
		} else {
			// fail!!!
			throw new IllegalArgumentException("Resource not found for field type " + field.getFieldType());
		}
	}

	/**
	 * Every non-section field with this id is updated, with no early exit. The trimmed text is
	 * saved through the repeat check, and then the row is redrawn.
	 */
	public void saveBarcodeTextToFieldValue(String text, int fieldId) {
		List<Field> fields = fieldValueConverter.getFields();
		for (Field field : fields) {
			if (field.getId().equals(fieldId) && !field.getFieldType().equals(FieldTypeEnum.section.name())) {
				FieldValue fieldValue = fieldValueConverter.getFieldValueForField(field);

				fieldValue.setValue(text.trim());
				saveFieldValue(fieldValue);
				reloadFieldViewHolder(positionByFieldName(fieldValue.getName()));
			}
		}
	}


	public void saveImageFromUriToField(Uri uri, int fieldId, String title, String source) {

		List<Field> fields = fieldValueConverter.getFields();
		for (Field field : fields) {
			if (field.getId().equals(fieldId) && !field.getFieldType().equals(FieldTypeEnum.section.name())) {
				FieldValue fieldValue = fieldValueConverter.getFieldValueForField(field);

				// For a form fill that has no sync UUID yet, saving the value first creates the
				// form fill record before the attachment is built.
				if (isNewFormFill(formFill)) {
					saveFieldValue(fieldValue);
				}

				// A missing work or account is reported, and the form fill is reloaded by its sync
				// UUID so that the lines below can read the work's account.
				if (formFill.getWork() == null || formFill.getWork().getAccount() == null) {
					if (formFill.getWork() == null) {
						BugMonitor.leaveBreadcrumb("FormFill está com Work nulo e precisou ser recarregado em FieldsAdapter.saveImageFromUriToField. (uuid: " + formFill.getSyncUUID());
						BugMonitor.reportError(new Exception("FormFill with null Work found"));
					} else if (formFill.getWork().getAccount() == null) {
						BugMonitor.leaveBreadcrumb("Work do FormFill está com Account nulo e precisou ser recarregado em FieldsAdapter.saveImageFromUriToField. (uuid: " + formFill.getSyncUUID());
						BugMonitor.reportError(new Exception("Work with null Account found"));
					}
					FormFillsLocalRepository formFillsRepository = new FormFillsLocalRepository();
					formFill = formFillsRepository.findFormFillWithUuid(formFill.getSyncUUID());
				}

				Attachment attachment = new Attachment(0);
				attachment.account = formFill.getWork().getAccount();
				attachment.setRemoteAccountId(formFill.getWork().getRemoteAccountId());

				// The attachment is made local from the given uri, then marked PENDING so it will
				// be synced later.
				attachment.transformsIntoLocal(uri);

				AttachmentSource attachmentSource = AttachmentSource.Companion.wrap(source);
				attachment.setAttachmentSource(attachmentSource);
				attachment.setSyncStatus(SyncStatusEnum.PENDING);
				attachment.setTitle(title);
				attachment.setLocalCreatedAt(new Date());

				boolean enableGeotaggingAttachments = preferences.getEnableGeotaggingAttachments();
				// With geotagging on, saving is deferred: the attachment and value are stashed, a
				// blocking dialog is shown, and the save happens in onEvent once a location result
				// or a cancel arrives.
				if (enableGeotaggingAttachments) {
					// guarda attachment e fildValue para serem usados no evento de retorno dos eventos da Location
					this.attachmentWaitingLocation = attachment;
					this.attachmentFieldValueWaitingLocation = fieldValue;

					progressDialog = ProgressDialog.show(context, "Carregando localização", "Por favor, aguarde um momento enquanto identificamos a localização GPS...", true);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.setCancelable(false);

					// Unregistering first avoids registering twice if a previous request is still
					// subscribed, since EventBus rejects a second registration of the same
					// subscriber.
					EventBus.getDefault().unregister(this);
					EventBus.getDefault().register(this);

					// The location request depends on the host activity being
					// FormFillDetailActivityOld; any other host fails on this cast.
					FormFillDetailActivityOld activity = (FormFillDetailActivityOld) context;
					activity.replaceLocationToLocationViewHolder();
				} else {
					saveAttachmentToFieldValue(attachment, fieldValue);
				}

				// Only the first matching field receives the image.
				break;
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DidRetrieveLocationEvent event) {
		// capturar referências
		Attachment attachment = attachmentWaitingLocation;
		// Both references are read before unregisterToLocationUpdates, because that call clears
		// them.
		FieldValue fieldValue = attachmentFieldValueWaitingLocation;

		// desinscrever nos eventos
		unregisterToLocationUpdates();

		if (fieldValue != null && attachment != null) {
			/* atualiza anexo e campo com cordenadas obtidas */
			Location location = event.getLocation();
			// A null location still saves the attachment, just without coordinates.
			if (location != null) {
				attachment.setLatitude(location.getLatitude());
				attachment.setLongitude(location.getLongitude());
				attachment.setAccuracy(location.getAccuracy());
				fieldValue.setAccuracy(location.getAccuracy());
			}
			saveAttachmentToFieldValue(attachment, fieldValue);

			attachmentWaitingLocation = null;
			attachmentFieldValueWaitingLocation = null;

			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * On cancel the stashed attachment is dropped without being saved.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RetrieveLocationCanceledEvent event) {
		unregisterToLocationUpdates();

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Ends the wait: stops receiving location events and clears the stashed attachment and field
	 * value.
	 */
	public final void unregisterToLocationUpdates() {
		EventBus.getDefault().unregister(this);

		attachmentWaitingLocation = null;
		attachmentFieldValueWaitingLocation = null;
	}

	/**
	 * Order matters: the image is processed, the field value is saved (this also creates or drafts
	 * the form fill), and only then is the link created and the value refreshed from storage.
	 * After that comes the optional gallery copy, the row update and the broadcast.
	 */
	public final void saveAttachmentToFieldValue(Attachment attachment, FieldValue fieldValue) {
		attachmentImageProcessor.savePreparedWithAccountOptions(getContext(), attachment);
		saveFieldValue(fieldValue);

		// save a relation between the field value and the attachment
		FieldValueAttachmentStore.createOrUpdate(attachment, fieldValue);

		// reloading values
		FieldValuesLocalRepository fieldValuesRepository = new FieldValuesLocalRepository(0);
		fieldValuesRepository.refresh(fieldValue);


		// Copying image to gallery, if camera capture and copy to gallery is enabled
		if (attachment.getAttachmentSource().equals(AttachmentSource.CAMERA)) {
			AppUserPreferencesSharedPref preferencesSharedPref = new AppUserPreferencesSharedPref(
					AppUserPreferencesSharedPref.Companion.instanceUserPreferences(context));
			// add to gallery
			boolean copyPhotoOnFormFillEnabled = preferencesSharedPref.isToCopyPhotoToGalleryAutomatically();
			// The gallery copy only runs when the user preference is on and the device is on
			// Android 10 (Q) or later, which the ImageDecoder path requires. Decode or save errors
			// are reported, and the method still goes on.
			if (copyPhotoOnFormFillEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				try {
					File photoFile = new File(attachment.getLocalPath());
					Uri photoFileUri = Uri.fromFile(photoFile);
					String photoFileName = photoFile.getName();
					ImageDecoder.Source source = ImageDecoder.createSource(context.getContentResolver(), photoFileUri);
					Bitmap bitmap = ImageDecoder.decodeBitmap(source);
					SharedPhotoWithGallery.INSTANCE.saveBitmap(context, bitmap, photoFileName);
				} catch (IOException e) {
					e.printStackTrace();
					BugMonitor.leaveBreadcrumb("FieldAdapter try copy attachment to Gallery. " + e.getLocalizedMessage());
					BugMonitor.reportError(e);
				}
			}
		}
		addedAttachmentToFieldValue(fieldValue, attachment);
		postUserChangedSyncLocalDataEvent();
	}

	/**
	 * The row is found by field name; if its holder supports attachments, it shows the new one
	 * immediately.
	 */
	public final void addedAttachmentToFieldValue(FieldValue fieldValue, Attachment attachment) {
		if (viewHolders != null) {
			int position = positionByFieldName(fieldValue.getName());
			FieldViewHolder fieldViewHolder = viewHolders.get(position);
			if (fieldViewHolder != null) {
				if (fieldViewHolder instanceof AttachableFieldViewHolder) {
					((AttachableFieldViewHolder) fieldViewHolder).displayNewAttachment(attachment);
				}
			}
		}
	}

	/**
	 * A Java int is compared after unboxing. A miss returns 0, which cannot be told apart from a
	 * match on the first row.
	 */
	@SuppressWarnings("unused")
	public int positionByFieldId(int fieldId) {
		for (int i = 0; i < fields.size(); i++) {
			Field field = fields.get(i);
			// avoid section
			if (field != null && field.getId() != null &&
					!field.getFieldType().equals(FieldTypeEnum.section.name())) {
				if (field.getId() == fieldId) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * Section rows and fields without an id are skipped; -1 means no match.
	 */
	public int positionByFieldName(String name) {
		for (int i = 0; i < fields.size(); i++) {
			Field field = fields.get(i);
			// avoid section
			if (field != null && field.getId() != null &&
					!field.getFieldType().equals(FieldTypeEnum.section.name())) {
				if (name.equals(field.getName())) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Holder edits are saved first. Only a form fill that has a sync UUID and is in DRAFT moves
	 * on: it takes the work's remote id, becomes PENDING, starts its work if it is not STARTED
	 * yet, and is persisted.
	 */
	public void scheduleFormFillToBeSync() {
		saveFieldValuesModifiedByUser();
		if (formFill.getSyncUUID() != null &&
				SyncStatusEnum.DRAFT.equals(formFill.getSyncStatus())) {

			formFill.setRemoteWorkId(formFill.getWork().getRemoteId());
			formFill.setSyncStatus(SyncStatusEnum.PENDING);

			if (formFill.getWork().getStatus() != WorkStatus.STARTED) {
				WorksLocalRepository worksLocalRepository = new WorksLocalRepository(0);
				// Starting the work is done under the work's sync mutex so it does not interleave
				// with sync on the same work.
				synchronized (SyncMutexProvider.getMutex(formFill.getWork())) {
					worksLocalRepository.startWork(formFill.getWork());
				}
			}

			FormFillsLocalRepository formFillsRepository = new FormFillsLocalRepository();
			formFillsRepository.update(formFill);
			postUserChangedSyncLocalDataEvent();
		}
	}

	public void saveFieldValue(FieldValue fieldValue) {
		// validar se o valor é de campo que nao pode ser repassado dentro
		// da mesma OS...

		FieldsLocalRepository fieldsLocalRepository = new FieldsLocalRepository();

		// Only fields flagged as not repeatable within the work go through the duplicate lookup;
		// all others are saved directly.
		if (fieldsLocalRepository.checkFieldValueCannotRepeatInWork(fieldValue.getName(), formId)) {
			FieldValuesLocalRepository fieldValuesLocalRepository = new FieldValuesLocalRepository(0);
			Field fieldFound = fieldsLocalRepository.fetchFieldFromFieldValueName(fieldValue.getName(), formId);

			// TIME fields are flagged for the lookup, which receives this as a separate argument.
			boolean fieldTypeEqualsTime = fieldFound.getFieldType().equals(FieldTypeEnum.TIME.name());

			boolean fieldValuesWereFound = fieldValuesLocalRepository.checkFieldValuesAlreadyUsedInThisWork(fieldValue, formFill.getWork().getId(), fieldTypeEqualsTime);

			// On a duplicate the value is not saved; the activity is told to refresh (with the
			// form fill id, or null if unsaved) and shows a dialog.
			if (fieldValuesWereFound) {

				final FormFillDetailActivityOld activity = (FormFillDetailActivityOld) context;

				if (formFill.getId() != null) {
					activity.prepareToRefresh(formFill.getId());
				} else {
					activity.prepareToRefresh(null);
				}

				activity.showDialog("Resposta não pode repetir", "Esse valor já está presente em outro preenchimento da atividade");

			} else {
				saveFieldValueChecked(fieldValue);
			}
		} else {
			saveFieldValueChecked(fieldValue);
		}
	}

	public final void saveFieldValueChecked(FieldValue fieldValue) {
		// Runs first so the form fill exists and is in DRAFT before the value references it and is
		// persisted.
		prepareFormFillToEdit();

		// indicate user has changed values
		fieldValue.setFormFill(formFill);
		fieldValue.setModified(true);

		// persist data changes
		FieldValuesLocalRepository fieldValuesRepository = new FieldValuesLocalRepository(0);
		fieldValuesRepository.createOrUpdate(fieldValue);
	}

	/**
	 * Only built rows whose holder reports a user change are saved, each through the repeat check.
	 */
	public final void saveFieldValuesModifiedByUser() {
		for (FieldViewHolder viewHolder : viewHolders) {
			if (viewHolder != null && viewHolder.userHasModifiedTheField()) {
				FieldValue fieldValue = viewHolder.getUpdatedFieldValue();
				saveFieldValue(fieldValue);
			}
		}
	}

	/**
	 * A new form fill is created as DRAFT. A stored, non-draft form fill is refreshed from the
	 * database under its mutex, set back to DRAFT, and its value ids are synced into the converter
	 * before it is updated. A form fill already in DRAFT is left untouched.
	 */
	public final void prepareFormFillToEdit() {
		FormFillsLocalRepository formFillsRepository = new FormFillsLocalRepository();
		if (isNewFormFill(formFill)) {
			formFill.setSyncStatus(SyncStatusEnum.DRAFT);
			formFillsRepository.create(formFill);
		} else if (!SyncStatusEnum.DRAFT.equals(formFill.getSyncStatus())) {
			// refresh data
			synchronized (SyncMutexProvider.getMutex(formFill)) {
				formFillsRepository.refresh(formFill); // usar mutex
				formFill.setSyncStatus(SyncStatusEnum.DRAFT);

				// update form fill dependencies with updated ids
				fieldValueConverter.refreshIds(formFill.getFieldValues());
				// update formfill
				formFillsRepository.update(formFill);
			}
		}
	}

	/**
	 * A missing sync UUID is what marks a form fill as never created locally.
	 */
	public final boolean isNewFormFill(FormFill formFill) {
		return formFill.getSyncUUID() == null;
	}

	/**
	 * Tells subscribers that local data changed after an attachment save or a sync schedule.
	 */
	public final void postUserChangedSyncLocalDataEvent() {
		EventBus.getDefault().post(new UserChangedSyncLocalDataEvent(0));
	}
}
