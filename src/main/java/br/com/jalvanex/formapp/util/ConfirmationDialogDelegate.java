package br.com.jalvanex.formapp.util;

/**
 * Receives a confirmation dialog's answer, one method per button.
 */
public interface ConfirmationDialogDelegate {
	/**
	 * @param contextArg anything that can be used afterward
	 */
	void clickedOnPositive(String contextArg);

	/**
	 * @param contextArg anything that can be used afterward
	 */
	void clickedOnNegative(String contextArg);
}
