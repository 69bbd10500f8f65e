/*
 * Serializable set of criteria for filtering and sorting works: a date range with a date-selection
 * mode, a project, an account, a sort order and free search text. Every field starts null. The two
 * reset methods return the fields to null, and one of them keeps searchText so a text search
 * survives clearing the other criteria.
 */
package br.com.jalvanex.formapp.util;

import androidx.annotation.NonNull;

import br.com.solnevik.app.enums.WorksFilterDateEnum;
import br.com.solnevik.app.enums.WorksFilterEnum;

import java.io.Serializable;
import java.util.Date;

/**
 * Every field type (Date, Integer, String and the two enums) is Serializable, so the whole object
 * can be serialized.
 */
public class WorksFilter implements Serializable {

    public Date startDate;
    public Date endDate;
    public Integer remoteProjectId = null;
    public WorksFilterEnum sortBy;
    public WorksFilterDateEnum dateSelect;
    public Integer accountId;
    public String searchText;


    public Integer getAccountId() {
        return accountId;
    }


    public WorksFilterDateEnum getDateSelect() {
        return dateSelect;
    }


    public Date getEndDate() {
        return endDate;
    }


    public Integer getRemoteProjectId() {
        return remoteProjectId;
    }


    public Date getStartDate() {
        return startDate;
    }


    public String getSearchText() {
        return searchText;
    }


    public WorksFilterEnum getSortBy() {
        return sortBy;
    }


    /**
     * Reset all filtering fields including text search.
     */
    public void resetAllFields() {
        // Clears all seven fields, leaving the filter as it was when freshly constructed.
        startDate = null;
        endDate = null;
        remoteProjectId = null;
        sortBy = null;
        dateSelect = null;
        accountId = null;
        searchText = null;
    }


    /**
     * This is used when non-search fields are to be reset, keeping the current search text search.
     */
    public void resetFieldsExceptSearchText() {
        // Clears the six non-text fields; after filtering by a date range plus the text "pump",
        // only "pump" remains set.
        startDate = null;
        endDate = null;
        remoteProjectId = null;
        sortBy = null;
        dateSelect = null;
        accountId = null;
    }


    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }


    public void setDateSelect(WorksFilterDateEnum dateSelect) {
        this.dateSelect = dateSelect;
    }


    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }


    public void setRemoteProjectId(Integer projectId) {
        this.remoteProjectId = projectId;
    }


    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }


    public void setSortBy(WorksFilterEnum sortBy) {
        this.sortBy = sortBy;
    }


    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }
    
    
    @NonNull
    @Override
    public String toString() {
        // Lists every field as name = value pairs and prints null for unset ones, for example
        // "startDate = null endDate = null".
        return "startDate = " + startDate + " endDate = " + endDate + " remoteProjectId = " 
                + remoteProjectId + " sortBy = " + sortBy + " dateSelect = " + dateSelect + " accountId = "
                + accountId + " searchText = " + searchText;
    }
}
