/*
 * Lists the states a work can be in and maps a status string onto one of them, accepting each
 * constant's exact name or its all-lowercase form.
 */
package br.com.jalvanex.formapp.sync.work;

public enum WorkStatus {
    STARTED, NOT_STARTED, FINISHED, REVIEWED, CANCELED;

    public static WorkStatus findEnum(String statusString) {
        if (statusString.equals(NOT_STARTED.name()) || statusString.equals(NOT_STARTED.name().toLowerCase()))
            return NOT_STARTED;
        if (statusString.equals(STARTED.name()) || statusString.equals(STARTED.name().toLowerCase()))
            return STARTED;
        if (statusString.equals(FINISHED.name()) || statusString.equals(FINISHED.name().toLowerCase()))
            return FINISHED;
        if (statusString.equals(REVIEWED.name()) || statusString.equals(REVIEWED.name().toLowerCase()))
            return REVIEWED;

        // Any other text ends here, so "canceled", mixed case such as "Started" and unknown values
        // all give CANCELED, while a null argument throws at the first equals call.
        return CANCELED;
    }
}
