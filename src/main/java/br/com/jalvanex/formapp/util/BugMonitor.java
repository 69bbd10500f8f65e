/*
 * Sends diagnostic data to Firebase Crashlytics through static methods, with no state of its own.
 * Breadcrumbs and errors are both recorded as non-fatal exceptions. Both also attach the logged
 * user's email and remote id as custom keys whenever hasUser finds a non-empty stored email.
 * reportStackTrace instead stores the current thread's stack as a custom key and turns collection
 * on.
 */
package br.com.jalvanex.formapp.util;

import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.PreferencesSharedPref;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Facade to report bugs
 */
public abstract class BugMonitor {
	/**
	 * Add breadcrumbs in the journey, in a way that the steps could be reconstructed later.
	 */
	public static void leaveBreadcrumb(String message) {
		FirebaseCrashlytics.getInstance().setCustomKey("custom_error", message);
		// Wrapping the message in a new Throwable makes each breadcrumb show up as its own
		// non-fatal event, not only as a log line.
		FirebaseCrashlytics.getInstance().recordException(new Throwable(message));
		FirebaseCrashlytics.getInstance().log(message);

		if (BugMonitor.hasUser()) {
			PreferencesSharedPref userStorage = new PreferencesSharedPref(PreferencesSharedPref.Companion.instanceUserPreferences(SolnevikApplication.Companion.getInstance()));
			FirebaseCrashlytics.getInstance().setCustomKey("user_email", userStorage.userEmail());
			FirebaseCrashlytics.getInstance().setCustomKey("user_remote_id", userStorage.userId());
			// The Crashlytics user id is the remote id with a userId prefix, so a remote id of 42
			// becomes userId42.
			FirebaseCrashlytics.getInstance().setUserId("userId"+userStorage.userId());
		}
	}

	/**
	 * Report an error that didn't crash the app.
	 */
	public static void reportError(Exception exception) {
		exception.printStackTrace();

		StringWriter sw = new StringWriter();
		// The full stack trace text is kept under a custom key in addition to the recorded
		// exception, so the latest error's trace stays readable as a key.
		exception.printStackTrace(new PrintWriter(sw));
		String exceptionAsString = sw.toString();

		FirebaseCrashlytics.getInstance().setCustomKey("custom_error_exc", exceptionAsString);
		FirebaseCrashlytics.getInstance().recordException(exception);

		if (BugMonitor.hasUser()) {
			PreferencesSharedPref userStorage = new PreferencesSharedPref(PreferencesSharedPref.Companion.instanceUserPreferences(SolnevikApplication.Companion.getInstance()));
			FirebaseCrashlytics.getInstance().setCustomKey("user_email", userStorage.userEmail());
			FirebaseCrashlytics.getInstance().setCustomKey("user_remote_id", userStorage.userId());
			FirebaseCrashlytics.getInstance().setUserId("userId"+userStorage.userId());
		}
	}

	/**
	 * Used to collect debugging information.
	 */
	public static void reportStackTrace(String message) {
		StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
		StringBuilder errorStackTrace = new StringBuilder();
		for (StackTraceElement traceElement : stackTraceElements)
			errorStackTrace.append(traceElement.toString()).append("\n");

		// Collection is switched on before logging, and this method never switches it back off.
		FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
		FirebaseCrashlytics.getInstance().log(message);
		FirebaseCrashlytics.getInstance().setCustomKey("custom_error_exc", errorStackTrace.toString());
	}

	public static boolean hasUser() {
		PreferencesSharedPref userPreferences = new PreferencesSharedPref(PreferencesSharedPref.Companion.instanceUserPreferences(SolnevikApplication.Companion.getInstance()));
		String userEmail = userPreferences.userEmail();
		// An empty email counts as no user, the same as null.
		return userEmail != null && userEmail.length() > 0;
	}
}
