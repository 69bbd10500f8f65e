/*
 * Immutable event object that carries a text description of a sync step.
 */
package br.com.jalvanex.formapp.ui.common.events;

public class DidUpdateSyncStep {
    public final String stepDescription;

    public DidUpdateSyncStep(String stepDescription)  {
        this.stepDescription = stepDescription;
    }

    public String getStepDescription() {
        return stepDescription;
    }
}
