/*
 * Screen for filling in or editing a form, which hosts the form fragment and decides whether to
 * save, warn or discard when the user leaves. onCreate reads the work and form ids from the
 * intent, builds the location wait time and accuracy limits from the work's account preferences,
 * and attaches or reuses the fragment. Location requests go through the fused provider with a
 * handler timeout as a backstop. Results reach other components only as EventBus events:
 * DidRetrieveLocationEvent on success or timeout, and RetrieveLocationCanceledEvent when a request
 * is abandoned. Leaving always passes through goBackToPreviousActivity, which stops any pending
 * location work first.
 */
package br.com.jalvanex.formapp.ui.formfill.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.BarcodeFieldViewHolder;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.FieldViewHolder;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.SignatureFieldViewHolder;
import br.com.jalvanex.formapp.ui.common.events.DidRetrieveLocationEvent;
import br.com.jalvanex.formapp.ui.common.events.RetrieveLocationCanceledEvent;
import br.com.jalvanex.formapp.util.AndroidCheckPermissions;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.ConfirmationDialogDelegate;
import br.com.jalvanex.formapp.util.PermissionChecker;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.ui.dialog.InformationAlertDialog;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class FormFillDetailActivityOld extends AppCompatActivity implements ConfirmationDialogDelegate {

  public static final String WORK_ID_PARAM = "WORK_ID_PARAM";
  public static final String FORM_FILL_ID_PARAM = "FORM_FILL_ID_PARAM";
  public static final String FORM_ID_PARAM = "FORM_ID_PARAM";

  public static final String TAG = "FormFillDetailActivityOld";

  /**
   * Used as the request's update interval; the fastest interval below works out to 500 * 5 = 2500
   * ms.
   */
  public static final long LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS = 5000L;
  public static final long FASTEST_LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS = 500 * 5L;
  /**
   * Compared against in onActivityResult; the value 1 tells a location settings result apart from
   * the image result (69).
   */
  public static final int REQUEST_CHECK_LOCATION_SETTINGS = 1;

  public FormFillDetailFragmentOld formFillDetailFragment;
  public PermissionChecker permissionChecker;
  /**
   * Reset to false in every onCreate and set to true only when the location settings screen
   * returns RESULT_OK.
   */
  public Boolean settingsLocationOk;
  public Integer workId;
  public Integer formFillId;
  public Integer formId;
  public FusedLocationProviderClient fusedLocationProviderClient;
  public LocationRequest locationRequest;
  /**
   * Best fix seen in the current request, meaning the one with the smallest accuracy radius;
   * createLocationRequest clears it to null when a request starts.
   */
  public Location currentLocation;
  public LocationCallback locationCallback;
  /**
   * The two-minute default does not survive onCreate, because every branch there overwrites it;
   * the value is in milliseconds.
   */
  public Long maxWaitTime = TimeUnit.MINUTES.toMillis(2);
  /**
   * Radius in metres that a fix must meet (accuracy <= this value) to end the request early;
   * onCreate sets it to the account value (at least 1) or to 100.
   */
  public float defaultDistanceAccuracy;
  /**
   * Created during construction, so it posts to the looper of the thread that built the activity,
   * normally the main thread.
   */
  public Handler mHandlerExpiration = new Handler();
  /**
   * Timeout path, posted by createLocationRequest after maxWaitTime. It publishes whatever best
   * fix exists, which may be null, and warns the user when there is no fix or the best one is
   * coarser than defaultDistanceAccuracy.
   */
  public Runnable mExpirationCallback = new Runnable() {
    @Override
    public void run() {
      Log.d(TAG, "execute handler result");
      if (currentLocation != null) {
        Log.d(TAG, "MyLocation: arrived at the end: accuracy=" + currentLocation.getAccuracy());
      }
      if (currentLocation == null || (currentLocation.getAccuracy() > defaultDistanceAccuracy)) {
        try {
          InformationAlertDialog alertDialog = new InformationAlertDialog("",
            getString(R.string.formFill_notAccuracy_msg),
            null, null, null);
          // Showing a dialog fragment can throw, for example once state is saved, so a failure is
          // reported and the event is still posted below.
          alertDialog.show(getSupportFragmentManager(), "dialog");
        } catch (Exception e) {
          e.printStackTrace();
          BugMonitor.reportError(e);
        }
      }
      // Subscribers get the best fix even when it misses the accuracy limit; after the warning
      // dialog, a null location is possible here too.
      DidRetrieveLocationEvent event = new DidRetrieveLocationEvent(currentLocation);
      EventBus.getDefault().post(event);
      closeLocationRequest();
    }
  };


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.old_activity_form_fill_detail);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setHomeButtonEnabled(true);
    toolbar.setNavigationOnClickListener(view -> onBackPressed());

    // Without both a work id and a form id there is no account to read, so the defaults are 10 s
    // and 100 m.
    if (!getIntent().hasExtra(WORK_ID_PARAM) || !getIntent().hasExtra(FORM_ID_PARAM)) {
      maxWaitTime = TimeUnit.SECONDS.toMillis(10);
      defaultDistanceAccuracy = 100;
    } else {
      workId = getIntent().getIntExtra(WORK_ID_PARAM, -1);
      formFillId = getIntent().getIntExtra(FORM_FILL_ID_PARAM, -1);
      formId = getIntent().getIntExtra(FORM_ID_PARAM, -1);
      // A work id of -1 (absent) or 0 skips the account lookup and falls back to the same
      // defaults.
      if (workId > 0) {
        // The work must exist locally, and its remote account id must match a stored account,
        // because both lookups are used without null checks.
        WorksLocalRepository worksLocalRepositoryJaja = new WorksLocalRepository();
        Work workJaja = worksLocalRepositoryJaja.findOne(workId);
        AccountsLocalRepository accountsLocalRepositoryJaja = new AccountsLocalRepository();
        Account currentAccount = accountsLocalRepositoryJaja.findWithRemoteId(workJaja.getRemoteAccountId());
        if (currentAccount.getAccountPreferences() != null && currentAccount.getAccountPreferences().getLocationAccuracyTime() != null) {
          // The preference is in seconds. It is clamped to at least 1 and then turned into
          // milliseconds: for example 30 becomes 30000 ms, and 0 or a negative value becomes 1000
          // ms.
          maxWaitTime = (long) currentAccount.getAccountPreferences().getLocationAccuracyTime().intValue();
          if (maxWaitTime < 1) {
            maxWaitTime = 1L;
          }
          maxWaitTime *= 1000L;
        } else {
          maxWaitTime = TimeUnit.SECONDS.toMillis(10);
        }
        if (currentAccount.getAccountPreferences() != null && currentAccount.getAccountPreferences().getLocationAccuracyDistance() != null) {
          // For example, 25 becomes 25 m, while 0 or a negative value is raised to 1 m, so some
          // fix can still count as accurate enough.
          defaultDistanceAccuracy = currentAccount.getAccountPreferences().getLocationAccuracyDistance().intValue();
          if (defaultDistanceAccuracy < 1) {
            defaultDistanceAccuracy = 1f;
          }
        } else {
          defaultDistanceAccuracy = 100f;
        }
        if (currentAccount.getAccountPreferences() != null) {
          Log.d(TAG, "MyLocation: config account: time=" + currentAccount.getAccountPreferences().getLocationAccuracyTime() + ", distance=" + currentAccount.getAccountPreferences().getLocationAccuracyDistance());
        }
      } else {
        maxWaitTime = TimeUnit.SECONDS.toMillis(10);
        defaultDistanceAccuracy = 100f;
      }
    }

    if (formFillDetailFragment == null) {
      // After a recreation the fragment manager already holds the fragment under this tag, so it
      // is reused and a duplicate is not added.
      formFillDetailFragment = (FormFillDetailFragmentOld) getSupportFragmentManager().findFragmentByTag("FORM_FILL_FRAGMENT");
      if (formFillDetailFragment == null) {
        // Ids that are missing (still null) or set to the -1 intent default are passed as null, so
        // the fragment can tell a new fill from an existing one.
        formFillDetailFragment = FormFillDetailFragmentOld.newInstance(formId == null || formId == -1 ? null : formId, formFillId == null || formFillId == -1 ? null : formFillId, workId == null || workId == -1 ? null : workId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(com.google.android.material.R.id.container, formFillDetailFragment, "FORM_FILL_FRAGMENT");
        // Allowing state loss keeps the commit from throwing if the activity's state has already
        // been saved.
        transaction.commitAllowingStateLoss();
      }
    }

    if (permissionChecker == null) {
      permissionChecker = new PermissionChecker();
      permissionChecker.loadPermissions();
    }
    permissionChecker.loadPermissions();

    // onActivityResult checks this flag, so it must start false before any settings result
    // arrives.
    settingsLocationOk = false;
  }

  @Override
  public void onDestroy() {
    // Stops the timeout and the location updates so neither fires after the activity is gone.
    closeLocationRequest();
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // The back button and the toolbar arrow both go through the save check with askToContinue
    // false, which offers to discard when required fields are blank.
    userRequestedGoBackToPreviousActivity();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_CHECK_LOCATION_SETTINGS) {
      switch (resultCode) {
        case Activity.RESULT_OK: {
          Log.i(TAG, "User agreed to make required location settings changes.");
          settingsLocationOk = true;
          break;
        }
        case Activity.RESULT_CANCELED: {
          Log.i(TAG, "User chose not to make required location settings changes.");
          // Cancelling only leaves the screen when settings were never confirmed during this
          // activity's life.
          if (!settingsLocationOk) {
            onBackPressed();
          }
          break;
        }
      }
    } else if (requestCode == 69) {
      // Image request result
      if (data != null && data.hasExtra("update") && data.getBooleanExtra("update", false)
        && data.hasExtra("field_value_id")) {
        int listPosition = data.getIntExtra("list_position", 0);
        // The fragment rebuilds the images at the returned list position; without the extra,
        // position 0 is used.
        formFillDetailFragment.rebuildImages(listPosition);
      }
    } else if (resultCode == 192837 && data != null && data.hasExtra("RESOURCE_ID")) {
      // Barcode scan result
      int barcodeResult = data.getIntExtra("RESOURCE_ID", 0);
      formFillDetailFragment.setResourceId(barcodeResult);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // A tap outside the focused text field clears focus and hides the keyboard; the event is still
    // dispatched normally.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      View view = getCurrentFocus();
      if (view instanceof EditText) {
        Rect outRect = new Rect();
        view.getGlobalVisibleRect(outRect);
        if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
          view.clearFocus();
          InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
      }
    }
    return super.dispatchTouchEvent(event);
  }


  /**
   * Same as replaceLocationToLocationViewHolder below: both start a fresh request through
   * requestCurrentLocation.
   */
  public void requestLocationUpdates() {
    requestCurrentLocation();
  }

  public void openCamera(FieldViewHolder fieldViewHolder) {
    formFillDetailFragment.getImageFromCamera(fieldViewHolder);
  }

  public void openGallery(FieldViewHolder fieldViewHolder) {
    formFillDetailFragment.getImageFromGallery(fieldViewHolder);
  }

  public void openBarcodeScanner(BarcodeFieldViewHolder builderViewHolder) {
    formFillDetailFragment.getBarcodeScan(builderViewHolder);
  }

  public void openSignatureFrag(SignatureFieldViewHolder signatureFieldViewHolder) {
    formFillDetailFragment.getSignature(signatureFieldViewHolder);
  }

  public void replaceLocationToLocationViewHolder() {
    requestCurrentLocation();
  }


  /**
   * User request to do save
   */
  public void userRequestedSave() {
    // Passing true means blank required fields only produce a warning and never the discard
    // prompt.
    saveForFill(true);
  }

  /**
   * User request to go back to previous activity
   */
  public void userRequestedGoBackToPreviousActivity() {
    saveForFill(false);
  }

  /**
   * Save form fill if necessary requirements
   * @param  askToContinue true to only warn that it can't be saved, false to offer discarding it
   */
  public final void saveForFill(boolean askToContinue) {
    // If the container holds some other fragment, the activity leaves at once with no validation
    // or save.
    Fragment reggi = getSupportFragmentManager().findFragmentById(com.google.android.material.R.id.container);
    if (!(reggi instanceof FormFillDetailFragmentOld)) {
      goBackToPreviousActivity();
      return;
    }
    // While the fragment is loading, the call does nothing and the user stays on the screen.
    if (!formFillDetailFragment.isLoading()) {
      if (formFillDetailFragment.validateMandatoryField()) {
        formFillDetailFragment.saveFormFill();
        goBackToPreviousActivity();
      } else {
        // Only accounts whose permissions allow it may save with blank required fields, after
        // confirming.
        if (permissionChecker.canSaveFormFillWithBlankMandatoryFields()) {
          showQuestionIfShouldIgnoreMandatoryFields();
        } else {
          if (askToContinue) {
            showAlertCantSaveDueToBlankFields();
          } else {
            showQuestionIfShouldDiscardDueToBlankFields();
          }
        }
      }
    }
  }

  @Override
  public void clickedOnPositive(String fieldValue) {
    if (null != formFillDetailFragment) {
      if (!formFillDetailFragment.isLoading()) {
        formFillDetailFragment.saveFormFill();
      }
      goBackToPreviousActivity();
    }
  }

  @Override
  public void clickedOnNegative(String fieldValue) {

  }

  public void prepareToRefresh(Integer formFillId) {
    formFillDetailFragment.resetLastFill(formFillId);
  }



  public final void confirmIgnoreBlankFields() {
    formFillDetailFragment.saveFormFill();
    goBackToPreviousActivity();
  }

  public final void confirmDiscardFormFill() {
    formFillDetailFragment.discardFormFill();
    goBackToPreviousActivity();
  }

  /**
   * Calls the superclass back handling directly, because this class's onBackPressed would start
   * the save check again.
   */
  public final void goBackToPreviousActivity() {
    cancelAnyRetrieveLocationRequest();
    super.onBackPressed();
  }

  /**
   * Also runs after a successful fix, so subscribers may receive this event right after
   * DidRetrieveLocationEvent.
   */
  public final void cancelAnyRetrieveLocationRequest() {
    closeLocationRequest();
    RetrieveLocationCanceledEvent event = new RetrieveLocationCanceledEvent();
    EventBus.getDefault().post(event);
  }

  public final void showQuestionIfShouldIgnoreMandatoryFields() {
    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

    // The count of blank required fields picks the plural form of the title and the message.
    int countDiff = formFillDetailFragment.getSizeMandatoryNotFill();
    String title = getResources().getQuantityString(R.plurals.confirm_out_fill, countDiff);
    String message = getResources().getQuantityString(R.plurals.confirm_out_fill_question_ignore, countDiff);

    alertBuilder.setTitle(title)
      .setMessage(message)
      .setPositiveButton("Ignorar", (dialog, i) -> confirmIgnoreBlankFields())
      .setNegativeButton("Corrigir", (dialog, i) -> {
      });

    AlertDialog alertDialog = alertBuilder.create();
    alertDialog.show();
  }

  /**
   * First step of discarding: choosing discard opens a second confirmation, and only that second
   * dialog deletes the fill.
   */
  public final void showQuestionIfShouldDiscardDueToBlankFields() {
    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

    int countDiff = formFillDetailFragment.getSizeMandatoryNotFill();
    String title = getResources().getQuantityString(R.plurals.confirm_out_fill, countDiff);
    String message = getResources().getQuantityString(R.plurals.confirm_out_fill_question_discard, countDiff);

    alertBuilder.setTitle(title)
      .setMessage(message)
      .setPositiveButton("Corrigir", (dialog, i) -> {
      })
      .setNegativeButton("Descartar", (dialog, i) -> {
        showConfirmDiscardFormFill();
      });

    AlertDialog alertDialog = alertBuilder.create();
    alertDialog.show();
  }

  public final void showConfirmDiscardFormFill() {
    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);

    String title = getResources().getString(R.string.confirm_out_fill_title_discard_sure);
    String message = getResources().getString(R.string.confirm_out_fill_question_discard_sure);

    alertBuilder.setTitle(title)
      .setMessage(message)
      .setPositiveButton("Sim, excluir", (dialog, i) -> confirmDiscardFormFill())
      .setNegativeButton("Cancelar", (dialog, i) -> {
      });

    AlertDialog alertDialog = alertBuilder.create();
    alertDialog.show();
  }

  public final void showAlertCantSaveDueToBlankFields() {
    // Information only: the sole button closes the dialog, and the fill stays open for correction.
    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);

    int countDiff = formFillDetailFragment.getSizeMandatoryNotFill();
    String title = getResources().getQuantityString(R.plurals.confirm_out_fill, countDiff);
    String message = getResources().getString(R.string.alert_cant_save_with_blank_fields);

    alertBuilder.setTitle(title)
      .setMessage(message)
      .setPositiveButton("OK", (dialog, i) -> {
      });

    AlertDialog alertDialog = alertBuilder.create();
    alertDialog.show();
  }

  public void showDialog(final String title, final String msg) {
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
    alertDialog
      .setTitle(title)
      .setMessage(msg)
      .setPositiveButton("Ok", (dialog, which) -> {

      })
      .show();
  }

  /**
   * Must run before initializeLocationCallback and requestLocationUpdates. It clears the previous
   * best fix, and the request expires after maxWaitTime while the handler timeout is armed for the
   * same delay.
   */
  public final void createLocationRequest(@NonNull Long maxWaitTime) {
    currentLocation = null;
    fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
    locationRequest = new LocationRequest();
    locationRequest.setInterval(LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS);
    locationRequest.setInterval(LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS);
    locationRequest.setFastestInterval(FASTEST_LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS);
    // Set the maximum time.
    locationRequest.setExpirationDuration(maxWaitTime);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    // start the count
    mHandlerExpiration.postDelayed(mExpirationCallback, maxWaitTime);
  }

  /**
   * Safe to call repeatedly or before any request: the timeout is removed if it is pending, and
   * updates are removed only once a client exists.
   */
  public final void closeLocationRequest() {
    if (mHandlerExpiration != null && mExpirationCallback != null) {
      mHandlerExpiration.removeCallbacks(mExpirationCallback);
    }
    if (fusedLocationProviderClient != null) {
      fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        .addOnCompleteListener(task -> {
          if (task.isSuccessful()) {
            Log.d(TAG, "Location Callback removed.");
          } else {
            Log.d(TAG, "Failed to remove Location Callback.");
          }
        });
    }
  }

  public boolean checkHasPermissionAccessLocation() {
    return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Entry point for a location fix. Callers get the outcome only through the events posted by the
   * callback, the timeout or the cancel path.
   */
  public final void requestCurrentLocation() {
    if (hasPermissionAccessLocationWithAskPermission()) {

      Log.d(TAG, "MyLocation: start request");
      createLocationRequest(maxWaitTime);
      initializeLocationCallback();
      // Callbacks run on the calling thread's looper, normally the main thread, the same thread as
      // the timeout handler, so the two never run at the same time.
      fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    } else {
      // With GPS off or the permission not yet granted, an immediate cancel event lets waiting
      // views stop waiting.
      cancelAnyRetrieveLocationRequest();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Location permission request
    if (requestCode == 69) {
      if (checkHasPermissionAccessLocation()) {
        requestCurrentLocation();
      }
    }
  }


  /**
   * Returns true only when the GPS provider is on and fine location is granted. Otherwise it shows
   * the GPS dialog or starts the permission request, and returns false while that runs.
   */
  public final boolean hasPermissionAccessLocationWithAskPermission() {
    if (!checkGpsIsEnable()) {
      AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
      builder.setTitle("GPS desativado")
        .setMessage("Você precisa ativar o GPS para usa-lo no Solnevik. Deseja abrir configurações para ativar o GPS?")
        .setPositiveButton("Configurações", (dialog, which) -> {
          // Going to the settings does not retry afterward; the user must trigger the location
          // request again.
          startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        })
        .setNegativeButton("Cancelar", (dialog, which) -> {
        });
      AlertDialog dialog = builder.create();
      dialog.show();
    } else {
      if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(
          this,
          AndroidCheckPermissions.makeArrayPermissionToUseGps(this),
          69
        );
      } else {
        return true;
      }
    }
    return false;
  }

  public final void initializeLocationCallback() {
    locationCallback = new LocationCallback() {
      @Override
      public void onLocationResult(LocationResult locationResult) {
        Log.d(TAG, "Execute LocationCallback with some result");
        if (locationResult == null || locationResult.getLastLocation() == null) {
          Log.d(TAG, "Location information isn't available.");
          return;
        }
        // Keeps the fix with the smallest accuracy radius. For example, a 40 m fix followed by a
        // 60 m fix keeps the 40 m one.
        if (currentLocation == null) {
          currentLocation = locationResult.getLastLocation();
        } else if (locationResult.getLastLocation().getAccuracy() < currentLocation.getAccuracy()) {
          currentLocation = locationResult.getLastLocation();
        }
        // With a limit of 100 m, a best fix of 40 m ends the request here. A best fix of 150 m
        // keeps updates coming until the timeout.
        if (currentLocation.getAccuracy() <= defaultDistanceAccuracy) {
          DidRetrieveLocationEvent event = new DidRetrieveLocationEvent(locationResult.getLastLocation());
          EventBus.getDefault().post(event);
          cancelAnyRetrieveLocationRequest();
        } else {
          Log.d(TAG, "MyLocation: retry, hast'n precision config in account: " + defaultDistanceAccuracy + "m");
        }
      }
    };
  }

  public final boolean checkGpsIsEnable() {
    final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    // Checks only the GPS provider, so network-only location counts as disabled.
    return null != manager && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
  }


}
