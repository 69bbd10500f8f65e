/*
 * Immutable event object that carries a boxed Integer count, so it can hold null as well as a
 * number.
 */
package br.com.jalvanex.formapp.ui.common.events;

public class DidUpdateTotalRemainSyncStep {
    public final Integer stepTotalRemain;

    public DidUpdateTotalRemainSyncStep(Integer stepTotalRemain)  {
        this.stepTotalRemain = stepTotalRemain;
    }

    public Integer getStepTotalRemain() {
        return stepTotalRemain;
    }
}
