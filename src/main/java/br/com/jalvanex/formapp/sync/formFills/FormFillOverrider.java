/*
 * Syncs a form fill between its local and remote copies and drives FieldValueOverrider for each of
 * its field values. overrideLocal copies the remote fields into the local, forces the sync status
 * to DONE, resolves the creator, updater, work and resource through local repositories by remote
 * id, and then merges field values matched by name. overrideRemote copies local data out and
 * builds a fresh list of remote field values, one per local value. valid() checks that the
 * collaborators are injected, and shouldOverrideLocal allows overwriting the local only when its
 * status is null or DONE.
 */
package br.com.jalvanex.formapp.sync.formFills;

import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.entities.User;
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.jalvanex.formapp.repository.local.UsersLocalRepository;
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.enums.SyncStatusEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FormFillOverrider extends EntityOverrider {

    public FieldValuesLocalRepository fieldValuesLocalRepository;

    public FieldValueOverrider fieldValueOverrider;

    public UsersLocalRepository usersLocalRepository;

    public WorksLocalRepository worksLocalRepository;

    public ResourcePlacesLocalRepository resourcePlacesLocalRepository;

    public void setResourcePlacesLocalRepository(ResourcePlacesLocalRepository resourcePlacesLocalRepository) {
        this.resourcePlacesLocalRepository = resourcePlacesLocalRepository;
    }

    public void setUsersLocalRepository(UsersLocalRepository usersLocalRepository) {
        this.usersLocalRepository = usersLocalRepository;
    }

    public void setWorksLocalRepository(WorksLocalRepository worksLocalRepository) {
        this.worksLocalRepository = worksLocalRepository;
    }

    public void setFieldValuesLocalRepository(FieldValuesLocalRepository fieldValuesLocalRepository) {
        this.fieldValuesLocalRepository = fieldValuesLocalRepository;
    }

    public void setFieldValueOverrider(FieldValueOverrider fieldValueOverrider) {
        this.fieldValueOverrider = fieldValueOverrider;
    }

    public FormFillOverrider() {
        super(0);
    }

    /**
     * The int argument is not used; the base class always receives 0.
     */
    public FormFillOverrider(int i) {
        super(0);
    }

    public FieldValuesLocalRepository getFieldValuesLocalRepository() {
        return fieldValuesLocalRepository;
    }

    public ResourcePlacesLocalRepository getResourcePlacesLocalRepository() {
        return resourcePlacesLocalRepository;
    }

    public WorksLocalRepository getWorksLocalRepository() {
        return worksLocalRepository;
    }

    @Override
    public void overrideLocal() {
        FormFill localFormFill = (FormFill) getLocal();
        FormFill remoteFormFill = (FormFill) getRemote();

        localFormFill.setRemoteId(remoteFormFill.getRemoteId());
        localFormFill.setRemoteCreatedAt(remoteFormFill.getRemoteCreatedAt());
        localFormFill.setRemoteUpdatedAt(remoteFormFill.getRemoteUpdatedAt());
        localFormFill.setRemoteDeletedAt(remoteFormFill.getRemoteDeletedAt());
        // Local creation and update times are taken from the remote copy, not from the device
        // clock.
        localFormFill.setLocalCreatedAt(remoteFormFill.getLocalCreatedAt());
        localFormFill.setLocalUpdatedAt(remoteFormFill.getLocalUpdatedAt());
        localFormFill.setSyncUUID(remoteFormFill.getSyncUUID());
        localFormFill.setRemoved(remoteFormFill.getRemoved());
        localFormFill.setSyncStatus(remoteFormFill.getSyncStatus());
        localFormFill.setTitle(remoteFormFill.getTitle());
        localFormFill.setRemoteWorkId(remoteFormFill.getRemoteWorkId());
        localFormFill.setRemoteCreatedById(remoteFormFill.getRemoteCreatedById());
        localFormFill.setRemoteUpdatedById(remoteFormFill.getRemoteUpdatedById());
        localFormFill.setDocumentNumber(remoteFormFill.getDocumentNumber());
        localFormFill.setValid(remoteFormFill.isValid());
        localFormFill.setRemoteResourceId(remoteFormFill.getRemoteResourceId());

        // Replaces the status copied above, so after this override the local always reads DONE and
        // shouldOverrideLocal keeps accepting later overrides.
        localFormFill.setSyncStatus(SyncStatusEnum.DONE);

        // These lookups read the remote ids copied above, so they must run after the copy.
        associateUsers(localFormFill);
        associateWork(localFormFill);
        associateResource(localFormFill);

        // Runs last so each field value is tied to the fully updated local form fill.
        replaceFieldValues(localFormFill, remoteFormFill);

    }

    @Override
    public void overrideRemote() {
        FormFill localFormFill = (FormFill) getLocal();
        FormFill remoteFormFill = (FormFill) getRemote();

        remoteFormFill.setRemoteId(localFormFill.getRemoteId());
        remoteFormFill.setLocalCreatedAt(localFormFill.getLocalCreatedAt());
        remoteFormFill.setLocalUpdatedAt(localFormFill.getLocalUpdatedAt());
        remoteFormFill.setSyncUUID(localFormFill.getSyncUUID());
        remoteFormFill.setRemoved(localFormFill.getRemoved());
        remoteFormFill.setSyncStatus(localFormFill.getSyncStatus());
        remoteFormFill.setTitle(localFormFill.getTitle());
        remoteFormFill.setWork(localFormFill.getWork());
        remoteFormFill.setRemoteWorkId(localFormFill.getRemoteWorkId());
        remoteFormFill.setRemoteCreatedById(localFormFill.getRemoteCreatedById());
        remoteFormFill.setRemoteUpdatedById(localFormFill.getRemoteUpdatedById());
        remoteFormFill.setRemoteResourceId(localFormFill.getRemoteResourceId());
        remoteFormFill.setResource(localFormFill.getResource());
        remoteFormFill.setValid(localFormFill.isValid());

        // A new list each call, so attributes from an earlier call are not carried over.
        remoteFormFill.setFieldValuesAttributes(new ArrayList<>());
        // local.getFieldValues() must be non-null here, unlike in replaceFieldValues, which guards
        // it.
        for (FieldValue value : localFormFill.getFieldValues()) {
            FieldValue newValue = new FieldValue();
            // The shared field value overrider gets a fresh remote object per value, so each entry
            // in the list is a separate FieldValue.
            fieldValueOverrider.setRemote(newValue);
            fieldValueOverrider.setLocal(value);
            fieldValueOverrider.overrideRemote();
            remoteFormFill.getFieldValuesAttributes().add(newValue);
        }

    }

    @Override
    public Boolean valid() {
        // HashMap iteration order is not defined, so when several checks fail, which message is
        // printed varies; the first true entry met returns false.
        Map<String, Boolean> validators = new HashMap<>();
        validators.put("FieldValuesLocalRepository is null", fieldValuesLocalRepository == null);
        validators.put("FieldValueOverrider is null", fieldValueOverrider == null);
        validators.put("UsersLocalRepository is null", usersLocalRepository == null);
        validators.put("WorksLocalRepository is null", worksLocalRepository == null);
        // The null guard avoids calling valid() on a missing overrider; that case is already
        // reported by the entry above.
        validators.put("FieldValueOverrider is invalid", fieldValueOverrider != null && !fieldValueOverrider.valid());
        validators.put("ResourcePlaceRepository is null", resourcePlacesLocalRepository == null);

        for (String key : validators.keySet()) {
            if (validators.get(key)) {
                System.out.println(key);
                return false;
            }
        }
        return true;
    }

    public final void associateUsers(FormFill local) {
        // A null remote id yields a null user, so a missing creator or updater clears the existing
        // link.
        local.setCreatedByUser(userWithRemoteId(local.getRemoteCreatedById()));
        local.setUpdatedByUser(userWithRemoteId(local.getRemoteUpdatedById()));
    }

    public final User userWithRemoteId(Integer remoteId) {
        if (remoteId == null) return null;
        return usersLocalRepository.findWithRemoteId(remoteId);
    }

    public final void associateWork(FormFill local) {
        // Unlike the users, a null remote work id leaves the current work in place;
        // associateResource below does the same for the resource.
        if (local.getRemoteWorkId() != null) {
            local.setWork(worksLocalRepository.findWithRemoteId(local.getRemoteWorkId()));
        }
    }

    public final void associateResource(FormFill local) {
        if (local.getRemoteResourceId() != null) {
            local.setResource(resourcePlacesLocalRepository.findWithRemoteId(local.getRemoteResourceId()));
        }
    }

    /**
     * Both lists are copied, so a null list on either side acts as empty. Each remote value is
     * matched to a local value by name, or a new one is created and stored first. Local values
     * with no remote match are kept, not removed. With duplicate remote names, for example two
     * named "a", both map to the same first local "a", and the later override is the one left.
     */
    public final void replaceFieldValues(FormFill local, FormFill remote) {

        ArrayList<FieldValue> localFieldValues = new ArrayList();

        if (local.getFieldValues() != null) {
            localFieldValues = new ArrayList<>(local.getFieldValues());
        }

        ArrayList<FieldValue> remoteFieldValues = new ArrayList();

        if (remote.getFieldValues() != null) {
            remoteFieldValues = new ArrayList<>(remote.getFieldValues());
        }

        for (FieldValue remoteFieldValue : remoteFieldValues) {

            FieldValue localFieldValue = findFieldValue(remoteFieldValue.getName(), localFieldValues);

            if (localFieldValue == null) {
                localFieldValue = new FieldValue();
                localFieldValue.setLocalCreatedAt(new Date());
                fieldValuesLocalRepository.create(localFieldValue);
            }

            // Set on every match, but stored only by the update below when the override runs.
            localFieldValue.setFormFill(local);

            fieldValueOverrider.setLocal(localFieldValue);
            fieldValueOverrider.setRemote(remoteFieldValue);

            // Decided by the field value overrider's own shouldOverrideLocal, using the local and
            // remote just set on it.
            if (fieldValueOverrider.shouldOverrideLocal()) {
                fieldValueOverrider.overrideLocal();
                localFieldValue.setLocalUpdatedAt(new Date());
                fieldValuesLocalRepository.update(localFieldValue);
            }
        }
    }

    /**
     * Returns the first value whose name equals the given one, or null. A null name never matches,
     * so a remote value without a name gets a new local value on each sync; a local value with a
     * null name makes getName().equals throw.
     */
    public final FieldValue findFieldValue(String name, ArrayList<FieldValue> fieldValues) {
        for (FieldValue fieldValue : fieldValues) {
            if (fieldValue.getName().equals(name)) return fieldValue;
        }
        return null;
    }

    @Override
    public Boolean shouldOverrideLocal() {
        FormFill formFill = (FormFill) getLocal();
        // Enum names are compared ignoring case, and a null status counts as never synced, so it
        // may be overwritten; any other status keeps the local copy for this sync.
        return formFill.getSyncStatus() == null || formFill.getSyncStatus().name().equalsIgnoreCase(SyncStatusEnum.DONE.name());
    }
}
