/*
 * Transfers resource place fields in both directions between a local and a remote ResourcePlace.
 * overrideLocal copies the downloaded record onto the local one, stamps its local update time,
 * then links its parent by looking up the parent's remote id in the local resource-place
 * repository. overrideRemote copies the local record onto the outgoing remote one and hands the
 * parent object across directly. Both repositories are set through the setters and must be present
 * for valid() to return true. associateParent dereferences the resource-place repository, so it
 * must be set before overrideLocal runs.
 */
package br.com.jalvanex.formapp.sync.resourceplace.download;

import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.jalvanex.formapp.sync.EntityOverrider;
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum;

import java.util.Date;
import java.util.HashMap;

public class ResourcePlaceOverrider extends EntityOverrider<ResourcePlace, ResourcePlace> {

    /**
     * Used by associateParent to find a parent by its remote id.
     */
    public ResourcePlacesLocalRepository resourcePlacesLocalRepository;
    /**
     * In this class it is only checked by valid().
     */
    public AccountMembersLocalRepository accountMembersLocalRepository;

    public ResourcePlaceOverrider(){
        super(0);
    }

    public void setResourcePlacesLocalRepository(ResourcePlacesLocalRepository localRepository){
        this.resourcePlacesLocalRepository = localRepository;
    }

    public void setAccountMembersLocalRepository(AccountMembersLocalRepository accountMembersLocalRepository) {
        this.accountMembersLocalRepository = accountMembersLocalRepository;
    }

    @Override
    public Boolean valid(){
        // Each entry maps an error message to whether that condition holds; the first true entry
        // found is printed and fails validation. HashMap iteration order is unspecified, so when
        // both repositories are null, which message gets printed is not fixed.
        HashMap<String, Boolean> errorCheckMap = new HashMap<>();

        errorCheckMap.put("AccountMembersLocalRepository is null", (this.accountMembersLocalRepository == null));
        errorCheckMap.put("ResourcePlacesLocalRepository is null", (this.resourcePlacesLocalRepository == null));

        for(String key : errorCheckMap.keySet()){
            if(errorCheckMap.get(key)){
                System.out.println(key);
                return false;
            }
        }

        return true;
    }

    public final void associateParent(ResourcePlace resourcePlace) {
        // A null parent id leaves the current parent untouched rather than clearing it.
        if(resourcePlace.getRemoteParentId() != null) {
            resourcePlace.setParent(
                    this.resourcePlacesLocalRepository.findWithRemoteId(resourcePlace.getRemoteParentId()));
        }
    }

    @Override
    public void overrideLocal() {
        ResourcePlace local = this.getLocal();
        ResourcePlace remote = this.getRemote();

        local.setRemoteId(remote.getRemoteId());
        local.setAddress(remote.getAddress());
        local.setLatitude(remote.getLatitude());
        local.setLongitude(remote.getLongitude());
        local.setName(remote.getName());
        local.setHierarchyName(remote.getHierarchyName());
        local.setHierarchyLevel(remote.getHierarchyLevel());
        local.setHierarchyAddress(remote.getHierarchyAddress());
        local.setHierarchyLatitude(remote.getHierarchyLatitude());
        local.setHierarchyLongitude(remote.getHierarchyLongitude());
        local.setStatus(remote.getStatus());
        local.setRemoteCreatedAt(remote.getRemoteCreatedAt());
        local.setRemoteUpdatedAt(remote.getRemoteUpdatedAt());
        local.setRemoteAccountId(remote.getRemoteAccountId());
        local.setSyncUUID(remote.getSyncUUID());
        local.setAccount(this.getAccount());

        local.setDetails(remote.getDetails());
        // The type is converted through its enum name, so the remote record's type must be
        // non-null here.
        local.setResourcePlaceType(ResourcePlaceTypeEnum.Companion.mapper(remote.getResourcePlaceType().name()));
        local.setCompanyName(remote.getCompanyName());
        local.setDocumentNumber(remote.getDocumentNumber());
        local.setEmail(remote.getEmail());
        local.setPhone(remote.getPhone());
        local.setMunicipalRegistration(remote.getMunicipalRegistration());
        local.setStateRegistration(remote.getStateRegistration());
        // A null or zero remote parent id is treated as no parent and keeps the local value.
        // Example: local parent id 7, remote 0, so the local id stays 7 and associateParent still
        // links parent 7.
        if(remote.getRemoteParentId() != null && remote.getRemoteParentId() != 0){
            local.setRemoteParentId(remote.getRemoteParentId());
        }

        local.setSerialNumber(remote.getSerialNumber());
        local.setBrand(remote.getBrand());
        local.setModel(remote.getModel());
        local.setContactName(remote.getContactName());
        local.setContactEmail(remote.getContactEmail());
        local.setContactMobilePhone(remote.getContactMobilePhone());
        local.setPersonType(remote.getPersonType());
        // The local update time is set to now on every download override, whatever the remote
        // updated time is.
        local.setLocalUpdatedAt(new Date());

        // Runs last so that it sees the parent id just copied above.
        associateParent(local);
    }

    @Override
    public void overrideRemote() {
        ResourcePlace local = this.getLocal();
        ResourcePlace remote = this.getRemote();

        remote.setRemoteId(local.getRemoteId());
        remote.setAddress(local.getAddress());
        remote.setLatitude(local.getLatitude());
        remote.setLongitude(local.getLongitude());
        remote.setName(local.getName());
        remote.setHierarchyName(local.getHierarchyName());
        remote.setHierarchyLevel(local.getHierarchyLevel());
        remote.setHierarchyAddress(local.getHierarchyAddress());
        remote.setHierarchyLatitude(local.getHierarchyLatitude());
        remote.setHierarchyLongitude(local.getHierarchyLongitude());
        remote.setDetails(local.getDetails());
        remote.setStatus(local.getStatus());
        remote.setRemoteCreatedAt(local.getRemoteCreatedAt());
        remote.setRemoteUpdatedAt(local.getRemoteUpdatedAt());
        remote.setRemoteAccountId(local.getRemoteAccountId());
        remote.setSyncUUID(local.getSyncUUID());
        remote.setResourcePlaceType(local.getResourcePlaceType());
        remote.setCompanyName(local.getCompanyName());
        remote.setDocumentNumber(local.getDocumentNumber());
        remote.setEmail(local.getEmail());
        remote.setPhone(local.getPhone());
        remote.setMunicipalRegistration(local.getMunicipalRegistration());
        remote.setStateRegistration(local.getStateRegistration());

        // The parent object is handed over directly rather than looked up by id as in
        // overrideLocal.
        remote.setParent(local.getParent());

        // Same null-or-zero rule as in overrideLocal; in that case the remote keeps its own parent
        // id.
        if(local.getRemoteParentId() != null  && local.getRemoteParentId() != 0){
            remote.setRemoteParentId(local.getRemoteParentId());
        }

        remote.setSerialNumber(local.getSerialNumber());
        remote.setBrand(local.getBrand());
        remote.setModel(local.getModel());
        remote.setContactName(local.getContactName());
        remote.setContactEmail(local.getContactEmail());
        remote.setContactMobilePhone(local.getContactMobilePhone());
        remote.setPersonType(local.getPersonType());
    }

    /**
     * The int argument is ignored.
     */
    public ResourcePlaceOverrider(int i){
        super(0);
    }
}
