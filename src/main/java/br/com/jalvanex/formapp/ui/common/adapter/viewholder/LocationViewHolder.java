/*
 * Fills a location field with the device's latitude and longitude and shows them as text under the
 * field name, with a progress bar while a fix is pending and a coloured mandatory strip. Requests
 * go through the hosting FormFillDetailActivityOld, which the context is cast to, and the answer
 * comes back as an EventBus event. The holder is subscribed to that event between setting
 * waitingForLocation and clearing it. An empty field starts a request as soon as it is displayed,
 * after a Google Play services check. A filled field is replaced only after the user confirms in a
 * dialog, whose positive answer arrives in clickedOnPositive. A received location is written to
 * the field value and saved through the adapter.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.ui.common.events.DidRetrieveLocationEvent;
import br.com.jalvanex.formapp.ui.common.events.RetrieveLocationCanceledEvent;
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld;
import br.com.jalvanex.formapp.util.ConfirmationDialogDelegate;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.ui.dialog.ChooseDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationViewHolder extends FieldViewHolderBaseImpl implements ConfirmationDialogDelegate {

    /**
     * Request code passed to the Play services error dialog for its resolution result.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 3;
    public TextView textViewLatLong = null;
    public ProgressBar progressBarRequestLocation;
    /**
     * Set to the field's value when a request starts; location results that arrive while it is
     * still null are ignored.
     */
    public FieldValue fieldValueRequestLocation;
    public TextView textViewFieldName;
    /**
     * Stops registerToUpdates from starting a second request while one is pending.
     * unregisterToUpdates clears it.
     */
    public boolean waitingForLocation;
    public View containerMandatory;
    public Fragment fragment;

    public LocationViewHolder(Fragment hostFragment, Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter);
        this.fragment = hostFragment;
    }

    private void fillInColorOfTheValidation(Field field) {
        int color;
        // Emptiness is judged from the displayed text, not the stored value, so the colour follows
        // whatever the text view currently shows.
        color = SetFormFieldColor.getColor(field.isMandatory(), textViewLatLong.getText().toString().isEmpty());
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }

    @Override
    public void bind(View row) {
        textViewLatLong = row.findViewById(R.id.textViewLatLong);
        textViewFieldName = row.findViewById(R.id.textViewFieldName);
        containerMandatory = row.findViewById(R.id.containerMandatoryColor);
        progressBarRequestLocation = row.findViewById(R.id.progressBar_requestLocation);
    }

    public final void checkGooglePlayAvailability() {
        // Any result other than SUCCESS stops here without requesting a location. Resolvable
        // errors show Play's own dialog, and all others show the fixed notice.
        final int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getContext());

        if (resultCode != ConnectionResult.SUCCESS) {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog((Activity) getContext(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST, cancelListener).show();
            } else {
                Log.i("GOOGLE_PLAY_SERVICES", "This device is not supported.");
                showGooglePlayRequiredDialog();
            }
            return;
        }

        registerToUpdates();
    }

    @Override
    public void clickedOnNegative(String message) {
        // nothing to do
    }

    @Override
    public void clickedOnPositive(String message) {
        replaceCurrentLocation();
    }

    @Override
    public void displayUi() {
        textViewFieldName.setText(getField().getName());

        showProgress(false);

        FieldValue fieldValue = getField().getFieldValue();

        // Null and empty values both count as unset. Displaying an unset field starts a location
        // request at once, while a set field just shows its text.
        if (fieldValue.getValue() == null || fieldValue.getValue().length() == 0) {
            checkGooglePlayAvailability();
            textViewLatLong.setVisibility(View.GONE);
        } else {
            textViewLatLong.setText(fieldValue.getValue());
            textViewLatLong.setVisibility(View.VISIBLE);
        }

        fillInColorOfTheValidation(getField());
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        FieldValue fieldValue = getField().getFieldValue();
        // Recomputes the strip colour each time the value is read, including when the event
        // handler reads it to save.
        fillInColorOfTheValidation(getField());
        return fieldValue;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RetrieveLocationCanceledEvent event) {
        unregisterToUpdates();
    }

    public final void registerToUpdates() {
        // Only the first call made while not waiting does anything, so repeated displayUi calls on
        // an empty field start a single request.
        if (!waitingForLocation) {
            waitingForLocation = true;

            fieldValueRequestLocation = getField().getFieldValue();

            showProgress(true);
            // Unregistering before registering keeps EventBus from rejecting a second registration
            // of the same subscriber.
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().register(this);

            FormFillDetailActivityOld activity = (FormFillDetailActivityOld) getContext();
            activity.requestLocationUpdates();
        }
    }

    public final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {

        }
    };

    /**
     * Unlike registerToUpdates, this skips the waiting guard and always re-subscribes. The
     * progress bar appears only when location permission is already granted.
     */
    public final void replaceCurrentLocation() {
        fieldValueRequestLocation = getField().getFieldValue();
        waitingForLocation = true;

        FormFillDetailActivityOld activity = (FormFillDetailActivityOld) getContext();
        if (activity.checkHasPermissionAccessLocation()) {
            showProgress(true);
        }
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        activity.replaceLocationToLocationViewHolder();
    }

    /**
     * Solicita confirmacao ao usuario para ele confirmar se realmente deseja substituir a
     * localizacao atual.
     */
    public final void requestLocationConfirmation() {
        final String message = fragment.getString(R.string.ask_msg_ifHasLocationWillBeOverwritten);
        final String tag = "localtion_form_fill";
        final String positive = fragment.getString(R.string.continue_goOn);
        final String negative = fragment.getString(R.string.cancel);
        final String title = "";

        // This holder is passed as the dialog's delegate; of its two callbacks, only
        // clickedOnPositive acts, by replacing the location.
        ChooseDialog optionDialog = new ChooseDialog(title, message, this, tag, positive, negative);
        optionDialog.show(fragment.getChildFragmentManager(), "confirmation_dialog");
    }

    public final DialogInterface.OnClickListener negativeDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    };

    public final void showGooglePlayRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("O google play services não foi encontrado");
        // The dialog is not cancelable, so the user must press the close button to dismiss it.
        builder
                .setMessage("Para utilizar o campo de localização o google play services precisa estar disponível.")
                .setCancelable(false)
                .setNegativeButton("Fechar", negativeDialogListener);

        builder.show();
    }

    /**
     * Exibe ou esconde o progress.
     */
    public final void showProgress(boolean visible) {
        progressBarRequestLocation.setVisibility(visible ? View.VISIBLE : View.GONE);

    }

    public final void unregisterToUpdates() {
        // Clears the waiting flag, hides the progress bar and drops the subscription together, so
        // a cancel and a success both end a request the same way.
        waitingForLocation = false;
        showProgress(false);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean userHasModifiedTheField() {
        // Compares the shown text with the stored value, treating a null value as empty.
        String originalValue = getField().getFieldValue().getValue() != null ? getField().getFieldValue().getValue() : "";
        return !textViewLatLong.getText().toString().equals(originalValue);
    }

    @Override
    public void userInteracted() {
        requestLocationConfirmation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DidRetrieveLocationEvent event) {
        // Unsubscribes first, so each request accepts one location event and any later ones are
        // ignored until a new request starts.
        unregisterToUpdates();

        Location location = event.getLocation();

        if (fieldValueRequestLocation != null && location != null) {
            // Example: latitude -23.5 and longitude -46.6 become "-23.5; -46.6", built by
            // replacing the two placeholders in this template.
            String latlangWrapper = "<lat>; <long>";
            String locationString =
                    latlangWrapper.replace("<lat>", String.valueOf(location.getLatitude())).replace("<long>", String.valueOf(location.getLongitude()));
            textViewLatLong.setText(locationString);
            textViewLatLong.setVisibility(View.VISIBLE);
            FieldValue fieldValue = getField().getFieldValue();
            fieldValue.setValue(locationString);
            // The fix accuracy is stored next to the text. The value is then saved through the
            // adapter, and getUpdatedFieldValue also refreshes the strip colour on the way.
            fieldValue.setAccuracy(location.getAccuracy());
            getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());
        }
    }

    @Override
    public void requestFocus() {}
}
