/*
 * Hosts the screen for viewing and editing a form fill. On the first resume it loads the form,
 * work, fill, account and resource from local repositories on a background thread, then builds a
 * flat field list with section header rows and hands it to a FieldsAdapter. Field view holders
 * call back in to capture images from the camera or gallery, signatures and barcodes; images are
 * copied into app storage and passed through EditPhotoActivity, and barcode text comes back from a
 * scanner activity. Each result is parked in pendingActivityResultRequestCode with
 * fieldIdWaitingOtherActivityResult naming its target, and is applied only once the adapter
 * exists, so results that arrive before loading finishes are replayed by displayFormFill. Pending
 * codes, the capture URI, and the fill and resource ids survive recreation through the
 * saved-instance bundle.
 */
package br.com.jalvanex.formapp.ui.formfill.detail;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.AccountPreferences;
import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.entities.FormSection;
import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.entities.Work;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository;
import br.com.jalvanex.formapp.repository.local.SolnevikLocalRepository;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository;
import br.com.jalvanex.formapp.ui.barcode.BarcodeScannerActivityOld;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.BarcodeFieldViewHolder;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.CheckListQuestionViewHolder;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.FieldViewHolder;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.ImageFieldViewHolder;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.SignatureFieldViewHolder;
import br.com.jalvanex.formapp.ui.photo.EditPhotoActivity;
import br.com.jalvanex.formapp.ui.resource.ResourceActivity;
import br.com.jalvanex.formapp.util.AndroidUtils;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.ConfirmationDialogDelegate;
import br.com.jalvanex.formapp.util.FormFillOnScrollListener;
import br.com.jalvanex.formapp.util.SolnevikFatalException;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.enums.AttachmentSource;
import br.com.solnevik.app.enums.AttachmentType;
import br.com.solnevik.app.enums.FieldTypeEnum;
import br.com.solnevik.app.enums.SyncStatusEnum;
import br.com.solnevik.app.ui.dialog.ChooseDialog;
import br.com.solnevik.app.ui.dialog.FormFillDetailDialog;
import br.com.solnevik.app.ui.dialog.InformationAlertDialog;
import br.com.solnevik.app.util.storage.ManagerFilesInApp;
import br.com.solnevik.app.util.storage.ProviderFileName;
import br.com.solnevik.app.util.storage.StorageFileDelegate;
import br.com.solnevik.app.util.storage.StorageFolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FormFillDetailFragmentOld extends Fragment {

    // The TAG used to identify this class.
    public static final String TAG = FormFillDetailFragmentOld.class.getCanonicalName();

    // Request code for the photo editor.
    public final static int REQUEST_IMAGE_EDITED = 171;

    // Arguments.
    public static final String WORK_ID_PARAM = "WORK_ID_PARAM";
    /**
     * Read in onCreate with getInt, so an absent id becomes 0, which loadData treats as a new,
     * unsaved fill.
     */
    public static final String FORM_FILL_ID_PARAM = "FORM_FILL_ID_PARAM";
    public static final String FORM_ID_PARAM = "FORM_ID_PARAM";
    /**
     * Not put by newInstance; when absent, onCreate defaults it to -1, and only a value above zero
     * makes loadData load that resource place.
     */
    public static final String RESOURCE_ID_PARAM = "RESOURCE_ID_PARAM";
    /**
     * Saved-state key for fieldIdWaitingOtherActivityResult, so a result that returns after the
     * fragment is recreated still knows its target field.
     */
    public static final String FIELD_ID_WAITING_OTHER_ACTIVITY_RESULT =
        "FIELD_ID_WAITING_OTHER_ACTIVITY_RESULT";
    /**
     * Saved-state key for the request code whose result has not yet been applied to the adapter.
     */
    public static final String PENDING_ACTIVITY_RESULT_REQUEST_CODE =
        "PENDING_ACTIVITY_RESULT_REQUEST_CODE";

    public static final String EDITING_PHOTO = "EDITING_PHOTO";

    /**
     * Ids that select what loadData reads; onPause refreshes formFillId from the loaded fill, so
     * the saved state points at a fill that has since been stored.
     */
    public Integer workId, formId, formFillId, resourceId;

    /**
     * Count of mandatory fields left unfilled by the last validateMandatoryField run; zero until
     * it runs.
     */
    public int sizeMandatoryNotFill;

    // Form Fill content data arguments.
    public Work work;
    public Form form;
    public FormFill formFill;
    /**
     * Taken from the account found by the work's remote account id and passed on to the adapter.
     */
    public AccountPreferences preferences;
    public Account account;

    // Controls for load data.
    public ProgressDialog progressDialog;
    /**
     * Non-null only while a load started by prepareToShow is running; onDestroy unsubscribes it so
     * the load result does not reach a destroyed view.
     */
    public Subscription loadDataSubscription;
    /**
     * True from the start of prepareToShow until the loaded fill is displayed; exposed to the host
     * through isLoading.
     */
    public boolean loading;

    // Control boolean to know if is first displaying this class fields.
    public boolean firstOnResume;

    // Listview for this fragment, controls for adapter, resource and holder for listView.
    public ListView listView;
    /**
     * Created anew by each displayFormFill and null until the first load completes, which is why
     * result handling checks it before use.
     */
    public FieldsAdapter fieldsAdapter;
    /**
     * Last checklist question holder that asked for an image.
     */
    public CheckListQuestionViewHolder checkListQuestionViewHolder;
    public ResourcePlace resource;
    public TextView textViewResourceName;

    /**
     * Host activity cast in onAttach; null if the context is not an activity.
     */
    public FormFillDetailActivityOld activity;

    // Pending activity result control.
    public Integer pendingActivityResultRequestCode;
    /**
     * Id of the field that started the current camera, gallery, signature or barcode request; -1
     * means no field is waiting.
     */
    public int fieldIdWaitingOtherActivityResult;

    /**
     * While true, a pending image result is cleared without being saved into a field.
     */
    public boolean editingPhoto;
    /**
     * Scanner text held until handleOnActivityResultIfPending writes it into the waiting field.
     */
    public String barCodeText;
    public TextView documentNumber;

    // Keys for Bundles
    public static final String RESTORE_CAMERA_URI_KEY = "restore_camera_uri_key";

    // Attachments
    public Uri cameraUriTemp; // Esta será a URI privada do sistema de arquivos do app para guardar a imagem da câmera.
    public Uri imageUri; // Esta URI será a ponteiro da imagem que veio de algum lugar (Câmera, Galeria) para ser editada.
    /**
     * Source name and editor description that travel with imageUri into the saved attachment.
     */
    public String attachmentSource, imageDescription;
    /**
     * Chosen by the image request methods from the holder type; decides the file name used for the
     * new image.
     */
    public AttachmentType attachmentType = AttachmentType.IMAGE;

    /**
     * Registered in onCreateView; launched by getImageFromCamera and getImageFromGallery.
     */
    public ActivityResultLauncher<Uri> takePhoto;
    public ActivityResultLauncher<PickVisualMediaRequest> fetchGalleryPhoto;

    /**
     * Goes back to the previous activity through the host activity, if any.
     */
    private void goBackToPreviousActivity() {

        if (activity != null) {

            activity.userRequestedGoBackToPreviousActivity();

        }

    }

    /**
     * Constructors.
     */

    public static FormFillDetailFragmentOld newInstance(Integer formId, Integer formFillId, Integer workId) {
        // formFillId may be null, in which case no fill id is stored; formId and workId are
        // unboxed by putInt and must not be null.
        Bundle args = new Bundle();
        if (formFillId != null) {
            args.putInt(FORM_FILL_ID_PARAM, formFillId);
        }
        args.putInt(FORM_ID_PARAM, formId);
        args.putInt(WORK_ID_PARAM, workId);
        FormFillDetailFragmentOld fragment = new FormFillDetailFragmentOld();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Life-Cycle
     */

    @Override
    public void onAttach(@NotNull Context context) {

        super.onAttach(context);

        // Any activity host is cast to FormFillDetailActivityOld, so the fragment requires that
        // host type.
        this.activity = context instanceof Activity ? (FormFillDetailActivityOld) getActivity() : null;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments seed the ids; getInt yields 0 for a missing fill id, and resourceId falls back
        // to -1 so that no resource is loaded.
        if (getArguments() != null) {
            formFillId = getArguments().getInt(FORM_FILL_ID_PARAM);
            formId = getArguments().getInt(FORM_ID_PARAM);
            workId = getArguments().getInt(WORK_ID_PARAM);
            resourceId = getArguments().getInt(RESOURCE_ID_PARAM, -1);
        }
        // Starts with no image in flight and no waiting field; firstOnResume makes the first
        // onResume load the data.
        this.imageUri = null;
        this.attachmentSource = null;
        this.fieldIdWaitingOtherActivityResult = -1;
        this.firstOnResume = true;
        /**
         * Check if we are getting saved state!
         */
        if (savedInstanceState != null) {

            // Saved values override the arguments, so a recreated fragment resumes with the fill
            // id, resource and pending result it had before.
            restoreFieldsStates(savedInstanceState);

        }


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_form_fill_detail_old, container, false);
        listView = view.findViewById(R.id.listView);
        documentNumber = view.findViewById(R.id.documentNumberPreenchimentoFrag);
        textViewResourceName = view.findViewById(R.id.textView_formFill_resource);

        // Lets this fragment add the delete, about and save items to the options menu.
        setHasOptionsMenu(true);

        listView.setOnScrollListener(new FormFillOnScrollListener());

        // Touching the list hides the keyboard; returning false leaves the touch for the list to
        // handle normally.
        listView.setOnTouchListener((v, event) -> {

            AndroidUtils.hideKeyboard(getActivity(), view);
            return false;

        });

        // Opens resource selection with the form and work, plus the work's root place and the fill
        // id when they are known.
        view.findViewById(R.id.cardView_formFill_resource).setOnClickListener(view1 -> {

            Intent resourcePlaceIntent = new Intent(getActivity(), ResourceActivity.class);
            resourcePlaceIntent.putExtra("form_id", formId);
            resourcePlaceIntent.putExtra("work_id", workId);

            if (work.getResourcePlace() != null) {
                resourcePlaceIntent.putExtra("root_parent_id", work.getResourcePlace().getId());
            }

            if (formFill != null && formFill.getId() != null) {

                resourcePlaceIntent.putExtra("form_fill_id", this.formFill.getId());

            }

            // Started on the host activity, so the result with code 123 is delivered to the
            // activity's onActivityResult rather than to this fragment.
            getActivity().startActivityForResult(resourcePlaceIntent, 123);

        });

        // Receives the outcome of copying a captured or picked image into app storage; both the
        // camera and gallery callbacks share it.
        var delegate =  new StorageFileDelegate() {
            @Override
            public void onError(@NonNull String message, @Nullable Exception exception) {
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(@NonNull String pathStringFilePrivateApp) {

                // The delegate reports a file-system path, which is kept as a Uri string; later
                // code rebuilds a File from imageUri.toString().
                imageUri = Uri.parse(pathStringFilePrivateApp);

                // A missing file is only reported; the editor is still opened with the path.
                File file = new File(pathStringFilePrivateApp);
                if (!file.exists()) {

                    BugMonitor.reportError(new Exception("FormFillDetailFragmentOld -> delegate CameraOrGallery, is success & file not exist." +
                            " AttachmentSource: " + attachmentSource + ", path:" + pathStringFilePrivateApp));
                }

                Intent intent = new Intent(getContext(), EditPhotoActivity.class);
                // Path and source are passed to the editor so that onActivityResult can restore
                // them if this fragment lost its fields in the meantime.
                intent.putExtra("path_image", imageUri.toString());
                intent.putExtra("attachment_source", attachmentSource);
                // Started from the fragment so the edited result returns to this fragment's
                // onActivityResult.
                startActivityForResult(intent, REQUEST_IMAGE_EDITED);
            }
        };

        // The move is attempted only when the capture succeeded and a capture URI is pending,
        // and the URI is cleared afterwards so a repeated callback cannot reuse it.
        var takePhotoCallback = (ActivityResultCallback<Boolean>) success -> {
            if (cameraUriTemp == null || !Boolean.TRUE.equals(success)) {
                cameraUriTemp = null;
                Log.d("", "");
                return;
            }
            attachmentSource =  AttachmentSource.CAMERA.name();
            // The captured file is moved from the temporary cache folder into the folder for
            // content awaiting sync, under a name chosen by attachmentType.
            ManagerFilesInApp.INSTANCE.openContentImageAndMoveToApp(requireActivity(), cameraUriTemp, StorageFolder.FOLDER_NEED_SYNC, ProviderFileName.INSTANCE.createImageNameInFormFill(attachmentType), delegate);
            cameraUriTemp = null;

        };
        takePhoto = registerForActivityResult(new ActivityResultContracts.TakePicture(), takePhotoCallback);

        // A null uri means the picker was dismissed without a choice, so nothing changes.
        var fetchGalleryCallback = (ActivityResultCallback<Uri>) uri -> {
            if (uri == null) {
                Log.d("", "0");
                return;
            }

            attachmentSource =  AttachmentSource.GALLERY.name();
            // Unlike the camera path, there is no temporary URI to clear; the picked content is
            // copied into the sync folder.
            ManagerFilesInApp.INSTANCE.openContentImageAndMoveToApp(requireActivity(), uri, StorageFolder.FOLDER_NEED_SYNC, ProviderFileName.INSTANCE.createImageNameInFormFill(attachmentType), delegate);

        };

        fetchGalleryPhoto = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), fetchGalleryCallback);


        return view;
    }

    @Override
    public void onDestroy() {

        // Stops a load that is still running, so its subscriber does not display into a destroyed
        // fragment.
        if (loadDataSubscription != null) {
            loadDataSubscription.unsubscribe();
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        super.onDestroy();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, leaving any waiting field id and pending code as they
        // were.
        if (resultCode != Activity.RESULT_CANCELED) {

            if (requestCode == REQUEST_IMAGE_EDITED) {
                // Fluxo depois que a edição da imagem acaba...
                editingPhoto = false;

                // Reset first so that a description from an earlier edit is never reused.
                imageDescription = null;
                if (data != null && data.hasExtra("description")){
                    imageDescription = data.getStringExtra("description");
                }

                if (imageUri == null && data != null && data.hasExtra("path_image")) {
                    // Caso o app for fechado de forma bruta, teremos que recuperar a atividade por "requestCode"
                    imageUri = Uri.parse(data.getStringExtra("path_image"));
                }

                if (attachmentSource == null && data != null && data.hasExtra("attachment_source")) {
                    // Caso o app for fechado de forma bruta, teremos que recuperar o utlimo attchment por "requestCode"
                    attachmentSource = data.getStringExtra("attachment_source");
                }

                // Marked pending before validation so that displayFormFill can replay the result
                // if the adapter is not ready yet.
                pendingActivityResultRequestCode = REQUEST_IMAGE_EDITED;

                if (imageUri == null) {

                    BugMonitor.reportError(new Exception(
                            "FormFillDetailFragmentOld -> onResult REQUEST_IMAGE_EDITED, is success & and imageUri.path is null." +
                            " AttachmentSource: " + attachmentSource +
                            ", path:" + (data != null ? data.getStringExtra("path_image") : null)));
                } else {

                    // imageUri holds a plain path, so its string form is the file path checked
                    // here.
                    File file = new File(imageUri.toString());
                    if (!file.exists()) {

                        BugMonitor.reportError(new Exception(
                        "FormFillDetailFragmentOld -> onResult REQUEST_IMAGE_EDITED, is success & file not exist." +
                        " AttachmentSource: " + attachmentSource +
                        ", path:" + imageUri.getPath() + ", pathString: " + imageUri.toString()));

                    }

                }

                // Without a usable path the user sees a failure dialog; the pending code stays
                // set, and a later handleOnActivityResultIfPending call just clears it because
                // imageUri is null.
                if (imageUri == null || imageUri.toString().isEmpty()){

                    handleImageFail();
                    BugMonitor.leaveBreadcrumb("FormFillDetailFragment => Cant get uri from image edited to send attachment");
                    return;
                }


                // Applied now only when the adapter has rows; otherwise displayFormFill applies it
                // after loading.
                if (fieldsAdapter != null && fieldsAdapter.getCount() > 0) {
                    handleOnActivityResultIfPending();
                }

            } else if (requestCode == 1037) {

                // Results with code 1037 come from the scanner opened by getBarcodeScan; the text
                // is read only when the extra is present.
                if (data != null && data.hasExtra("barcode_text")) {
                    this.barCodeText = data.getStringExtra("barcode_text");

                }

                // Set even without text, so the list still scrolls to the waiting field when the
                // result is applied.
                pendingActivityResultRequestCode = 1037;
                if(fieldsAdapter!=null && fieldsAdapter.getCount()>0){
                    handleOnActivityResultIfPending();
                }

            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_form_fill, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPause() {
        // Copies the id a newly saved fill may have received, so onSaveInstanceState stores it and
        // a recreated fragment reloads that fill instead of creating another.
        if (formFill != null) {
            formFillId = formFill.getId();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume loads; the flag stays true until a load is displayed, so a load
        // whose result was dropped runs again on the next resume.
        if (firstOnResume) {
            prepareToShow();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // Written every time, including -1, so restoring always resets the waiting field.
        outState.putInt(FIELD_ID_WAITING_OTHER_ACTIVITY_RESULT, fieldIdWaitingOtherActivityResult);


        if (pendingActivityResultRequestCode != null) {
            outState.putInt(PENDING_ACTIVITY_RESULT_REQUEST_CODE, pendingActivityResultRequestCode);
        }

        if (this.cameraUriTemp != null) {
            outState.putString(RESTORE_CAMERA_URI_KEY, this.cameraUriTemp.toString());
        }

        if (formFillId != null) {
            outState.putInt(FORM_FILL_ID_PARAM, formFillId);
        }

        // Only a real resource id is saved; -1 and 0 both mean none.
        if (resourceId != null && resourceId > 0) {
            outState.putInt(RESOURCE_ID_PARAM, resourceId);
        }

        outState.putBoolean(EDITING_PHOTO, editingPhoto);

        super.onSaveInstanceState(outState);
    }

    /**
     * Methods
     */


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Deleting asks for confirmation through a dialog before anything is removed.
        if (id == R.id.action_delete) {
            ConfirmationDialogDelegate delegate =
                    new ConfirmationDialogDelegate() {
                    @Override
                    public void clickedOnPositive(String identifier) {

                        FormFillsLocalRepository repository = new FormFillsLocalRepository();
                        // A fill without an id was never stored, so there is nothing to remove;
                        // the activity closes either way.
                        if (formFill.getId() != null) {
                            repository.logicRemove(formFill);
                        }
                        requireActivity().finish();
                    }

                    @Override
                    public void clickedOnNegative(String identifier) {}
                };
            ChooseDialog dialog =
                    new ChooseDialog("", getString(R.string.ask_msg_deleteThisRecord), delegate,
                            "delete_form_fill", getString(R.string.delete), getString(R.string.cancel));
            dialog.show(getChildFragmentManager(), "confirmation_dialog");
        } else if (id == R.id.action_about) {
            Bundle bundle = new Bundle();
            // Reads the id from the arguments, which resetLastFill keeps current; getInt gives 0
            // when no fill id was set.
            bundle.putInt("form_fill_id", getArguments().getInt(FORM_FILL_ID_PARAM));
            FormFillDetailDialog dialog = new FormFillDetailDialog();
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "FormFillDetailDialog");
        } else if (id == R.id.action_save) {

            AndroidUtils.hideKeyboard(requireActivity(), getView());
            // Saving is delegated to the host activity after the keyboard is dismissed.
            activity.userRequestedSave();

        }
        // All items fall through to the Fragment default, which returns false.
        return super.onOptionsItemSelected(item);
    }

    public final void prepareToShow() {
        /**
         * Prepare to prepareToShow this list.
         */
        loading = true;
        // The dialog can be cancelled by the back button but not by an outside touch; cancelling
        // leaves the screen through the host activity.
        progressDialog =
            ProgressDialog.show(getActivity(), "Carregando formulário",
                "Por favor, aguarde um momento enquanto carregamos seu formulário...", true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(dialog -> {
            goBackToPreviousActivity();
        });
        // loadData runs on a fresh background thread, and its completion is observed on the main
        // thread, where views can be touched.
        loadDataSubscription = Observable.fromCallable(() -> {
            loadData();
            return true;
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                        ()        -> Log.d(TAG, "prepareToShow: Load Started..."))
                .doOnNext(
                        __        -> Log.d(TAG, "prepareToShow: Load Succeeded =]"))
                .doOnError(
                        throwable -> Log.d(TAG, "prepareToShow: Load Failed =("))
                .doOnUnsubscribe(
                        () -> Log.d(TAG, "prepareToShow: Unsubscribed!!!"))
                .subscribe(
                        __        -> {
                            // If the host is gone or finishing, the result is dropped, and
                            // loading, firstOnResume and the subscription stay as they were.
                            if (progressDialog != null
                                    && getActivity() != null
                                    && !getActivity().isFinishing()) {

                                progressDialog.dismiss();

                                progressDialog = null;

                                loading = false;

                                firstOnResume = false;
                                loadDataSubscription = null;
                                displayFormFill();
                            }
                        },
                        (throwable) -> {

                            // A load failure is wrapped in SolnevikFatalException with the
                            // original cause instead of being shown to the user.
                            throw new SolnevikFatalException("Failed to load Form or FormFill data.",
                                    throwable);
                        });
    }

    /**
     * Method to load detail objects and display on the view.
     *
     * @return boolean loaded
     */
    public final boolean loadData() {

        // Runs off the main thread from prepareToShow and fills the shared fields that
        // displayFormFill and the adapter read.
        SolnevikLocalRepository<Integer, Form> formsRepository = new FormsLocalRepository();
        SolnevikLocalRepository<Integer, FormFill> formFillsRepository =
            new FormFillsLocalRepository();

        SolnevikLocalRepository<Integer, Work> worksRepository = new WorksLocalRepository();
        SolnevikLocalRepository<Integer, ResourcePlace> resourcePlacesRepository = new ResourcePlacesLocalRepository();
        long time = SystemClock.uptimeMillis();

        /**
         * Find General objects for all Form Fills.
         */
        form = formsRepository.findOne(formId);

        work = worksRepository.findOne(workId);

        /**
         * Find FormFill.
         */
        if (formFillId != null && formFillId!=0) {
            // A nonzero id loads the stored fill; null or 0 creates a fresh fill bound to the
            // loaded work and its remote id.
            formFill = formFillsRepository.findOne(formFillId);
        } else {


            formFill = new FormFill();
            formFill.setWork(work);
            // Requires the work to exist, since the new fill copies its remote id.
            formFill.setRemoteWorkId(formFill.getWork().getRemoteId());

        }

        /**
         * Get preferences and account.
         */
        account =
            new AccountsLocalRepository().findWithRemoteId(formFill.getWork().getRemoteAccountId());
        // The account is looked up by the work's remote account id and must exist for its
        // preferences to be read.
        preferences = account.getAccountPreferences();
        // time2 is taken before the resource lookup, so the logged duration covers only the form,
        // work, fill and account reads.
        long time2 = SystemClock.uptimeMillis();

        /**
         * Find resource information
         */
        if (resourceId != null && resourceId > 0) {
            // An explicit resource id takes precedence over the one stored on the fill and is
            // copied into the fill.
            resource = resourcePlacesRepository.findOne(resourceId);
            if (resource != null) {
                formFill.setRemoteResourceId(resource.getRemoteId());
                formFill.setResource(resource);
            }

        } else {
            // Without an explicit id, the fill's own resource supplies it.
            resource = formFill.getResource();
            if (resource != null) {
                resourceId = resource.getId();
            }
        }
        // setResourceId validates the resource against the work's place and fills the label; it
        // runs here on the loading thread, which is why it posts its view updates.
        if (resourceId != null && resourceId > 0) {
            setResourceId(resourceId);
        }


        /**
         * Log the execution time.
         */
        Log.d("FormFillFrag", "Execution time displayList(): " + (time2 - time) + " ms");

        return true;

    }

    /**
     * @return Fields a ArrayList with all fields, including the °Section° one.
     */
    public final ArrayList<Field> getFieldsWithSectionsTitles() {

        // Capacity counts one header per section plus every field; for example, sections of 3 and
        // 4 fields give 2 + 7 = 9.
        int numberOfFields = form.getFormSections().size();
        for (FormSection formSection : form.getFormSections()) {
            numberOfFields += formSection.getFields().size();
        }

        ArrayList<Field> fields = new ArrayList<Field>(numberOfFields);
        ArrayList<FormSection> sectionsSorted = new ArrayList<>();
        for (FormSection formSection : form.getFormSections()) {
            sectionsSorted.add(formSection);
        }
        // Sections are ordered by flat hierarchy position on a copy, so the form's own collection
        // keeps its order.
        Collections.sort(sectionsSorted,
                (FormSection f1, FormSection f2) -> f1.getHierarchyFlatPosition()
                        .compareTo(f2.getHierarchyFlatPosition()));

        for (FormSection formSection : sectionsSorted) {
            if (!Boolean.TRUE.equals(formSection.getRemoved())) {
                // A removed section gets no header row, but its non-removed fields are still
                // listed.
                Field f = new Field();
                f.setName(formSection.getName());
                // The synthetic header carries the section's name and id with the section type, so
                // the adapter can show it as a title row.
                f.setFieldType(FieldTypeEnum.section);
                f.setId(formSection.getId());
                fields.add(f);
            }
            ArrayList<Field> fieldsSorted = new ArrayList<>();
            for (Field field : formSection.getFields()) {
                fieldsSorted.add(field);
            }


            // Fields within a section are ordered by position.
            Collections.sort(fieldsSorted,
                    (Field f1, Field f2) -> f1.getPosition().compareTo(f2.getPosition()));

            for (Field field : fieldsSorted) {
                if (!Boolean.TRUE.equals(field.getRemoved())) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    public final void displayFormFill() {

        /**
         * Show doc number
         */
        showDocumentNumber();

        /**
         * Prepare lists.
         */
        ArrayList<Field> fields = getFieldsWithSectionsTitles();
        // Copied so the adapter receives its own list of the fill's values.
        ArrayList<FieldValue> fieldValues = new ArrayList<>(formFill.getFieldValues());

        /**
         * Prepare to show.
         */
        if (listView == null) {
            // If the view reference is lost, the list is looked up from the activity's layout.
            BugMonitor.leaveBreadcrumb("O butter knife esta se perdendo no rx => FormFillDetailsFragment.displayFormFill");

            listView = requireActivity().findViewById(R.id.listView);
        }
        // A new adapter replaces any earlier one, for example after resetLastFill reloads.
        fieldsAdapter =
            new FieldsAdapter(this, getActivity(), formFill, fields, fieldValues, listView,
                preferences, account, formId);
        listView.setAdapter(fieldsAdapter);

        /**
         * Handle on activity result if have any pending.
         */
        handleOnActivityResultIfPending();
    }

    /**
     * Method that handles the OnActivityResult if was one pending.
     */
    public final void handleOnActivityResultIfPending() {


        if (pendingActivityResultRequestCode!=null) {

            if (pendingActivityResultRequestCode==REQUEST_IMAGE_EDITED) {
                // The image is saved only when there is a path, a waiting field and no edit in
                // progress; the pending code is cleared regardless, so an incomplete result is
                // dropped.
                if (imageUri != null && fieldIdWaitingOtherActivityResult != -1 && !editingPhoto) {
                    fieldsAdapter.saveImageFromUriToField(imageUri, fieldIdWaitingOtherActivityResult, imageDescription, attachmentSource);
                    scrollToFieldIdPosition(fieldIdWaitingOtherActivityResult);

                    // Clearing these stops the same image from being attached again on a later
                    // call.
                    imageUri = null;
                    attachmentSource = null;

                    fieldIdWaitingOtherActivityResult = -1;
                    imageDescription="";
                }

                pendingActivityResultRequestCode = null;

            } else if (pendingActivityResultRequestCode==1037) {

                if (barCodeText!=null) {
                    fieldsAdapter.saveBarcodeTextToFieldValue(barCodeText, fieldIdWaitingOtherActivityResult);
                }

                // Scrolls even without text, then clears both the text and the pending code.
                scrollToFieldIdPosition(fieldIdWaitingOtherActivityResult);

                barCodeText = null;

                pendingActivityResultRequestCode = null;

            }

        }
    }

    /**
     * Each value is read only when its key exists, so missing keys leave the values set in
     * onCreate.
     */
    public final void restoreFieldsStates(Bundle outState) {

        if (outState.containsKey(PENDING_ACTIVITY_RESULT_REQUEST_CODE)) {
            this.pendingActivityResultRequestCode = outState.getInt(PENDING_ACTIVITY_RESULT_REQUEST_CODE);
        }

        if (outState.containsKey(FIELD_ID_WAITING_OTHER_ACTIVITY_RESULT)) {
            this.fieldIdWaitingOtherActivityResult = outState.getInt(FIELD_ID_WAITING_OTHER_ACTIVITY_RESULT);
        }

        if (outState.containsKey(RESTORE_CAMERA_URI_KEY)) {
            this.cameraUriTemp = Uri.parse(outState.getString(RESTORE_CAMERA_URI_KEY));
        }

        if (outState.containsKey(FORM_FILL_ID_PARAM)) {
            this.formFillId = outState.getInt(FORM_FILL_ID_PARAM);
        }

        if (outState.containsKey(EDITING_PHOTO)) {
            this.editingPhoto = outState.getBoolean(EDITING_PHOTO);
        }

        if (outState.containsKey(RESOURCE_ID_PARAM)) {
            this.resourceId = outState.getInt(RESOURCE_ID_PARAM);
        }

    }

    /**
     * Public Methods.
     */

    public boolean isLoading() {
        return loading;
    }

    /**
     * Scheduling goes through the adapter, so displayFormFill must have created it first.
     */
    public void saveFormFill() {
        scheduleFormFillToBeSync();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public void discardFormFill() {
        // The fill is flagged as removed and then scheduled like a normal save.
        formFill.setRemoved(true);
        saveFormFill();
    }

    public final void scheduleFormFillToBeSync() {

        fieldsAdapter.scheduleFormFillToBeSync();

    }

    public void resetLastFill(@Nullable Integer formFillId) {

        this.formFillId = formFillId;

        if (formFillId != null) {
            // Writing into the arguments keeps the id for the about dialog and for a recreated
            // fragment; null leaves the old argument in place.
            getArguments().putInt(FORM_FILL_ID_PARAM, this.formFillId);
        }

        // Reloads and redisplays regardless of firstOnResume.
        prepareToShow();

    }

    public void rebuildImages(int fieldId) {

        if (this.fieldsAdapter != null) {

            this.fieldsAdapter.reloadFieldViewHolder(fieldId);
        }

    }

    public void getImageFromGallery(FieldViewHolder fieldViewHolder) {

        // Image fields and checklist questions pick different attachment types; any other holder
        // keeps the previous type and waiting field.
        if (fieldViewHolder instanceof ImageFieldViewHolder) {
            attachmentType = AttachmentType.IMAGE;
            this.fieldIdWaitingOtherActivityResult = fieldViewHolder.getField().getId();
        } else if (fieldViewHolder instanceof CheckListQuestionViewHolder){
            attachmentType = AttachmentType.CHECKLIST;
            checkListQuestionViewHolder = (CheckListQuestionViewHolder) fieldViewHolder;
            this.fieldIdWaitingOtherActivityResult = checkListQuestionViewHolder.getField().getId();
        }
        // Only images are offered, and the result arrives in fetchGalleryCallback.
        fetchGalleryPhoto.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());

    }

    public void getImageFromCamera(FieldViewHolder fieldViewHolder) {

        if (fieldViewHolder instanceof ImageFieldViewHolder) {
            attachmentType = AttachmentType.IMAGE;
            this.fieldIdWaitingOtherActivityResult = fieldViewHolder.getField().getId();
        } else if (fieldViewHolder instanceof CheckListQuestionViewHolder){
            attachmentType = AttachmentType.CHECKLIST;
            checkListQuestionViewHolder = (CheckListQuestionViewHolder) fieldViewHolder;
            this.fieldIdWaitingOtherActivityResult = checkListQuestionViewHolder.getField().getId();
        }
        // TakePicture writes into a given Uri, so a cache-folder file Uri is created first; it is
        // kept in cameraUriTemp, which onSaveInstanceState persists across recreation.
        Uri newUri = ManagerFilesInApp.INSTANCE.provideUriFileWithAuthorityInCacheFolder(requireActivity(), StorageFolder.TEMP_IMAGE, ProviderFileName.INSTANCE.createImageNameInFormFill(attachmentType));
        cameraUriTemp = newUri;
        takePhoto.launch(newUri);
    }

    public void getSignature(SignatureFieldViewHolder fieldViewHolder) {
        // The signature is captured by the holder's own fragment; only the waiting field id is
        // recorded here.
        this.fieldIdWaitingOtherActivityResult = fieldViewHolder.getField().getId();
        fieldViewHolder.showSignatureFragment();
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void getBarcodeScan(BarcodeFieldViewHolder barcodeFieldViewHolder) {

        this.fieldIdWaitingOtherActivityResult = barcodeFieldViewHolder.getField().getId();

        // Started from the fragment with code 1037, so onActivityResult receives the scanned text.
        Intent intent = new Intent(activity, BarcodeScannerActivityOld.class);
        startActivityForResult(intent, 1037);

    }

    public final void scrollToFieldIdPosition(int fieldId) {

        // For example, a field at row 7 selects row 5, leaving two rows above it; a field at row 0
        // does not scroll.
        int positionOfField = fieldsAdapter.positionByFieldId(fieldId);

        if (positionOfField > 0 && fieldsAdapter.getCount() > 2) {

            // Keeps two rows above the field visible.
            listView.setSelection(positionOfField - 2);

        }
    }

    public void setResourceId(int resourceId){
        // Loads the data first when called before loadData has filled in the work or the fill.
        if (work == null || formFill == null) {
            loadData();
        }

        resource = new ResourcePlacesLocalRepository().findOne(resourceId);

        getActivity().runOnUiThread(() -> {
            // Clears the label before validation, so a rejected resource leaves it blank; posted
            // because this can run off the main thread.
            textViewResourceName.setText("");
        });

        /**
         * Validating resource with the root parent form fill. only if form fill has root parent.
         */
        if (work != null && work.getResourcePlace() != null && resource != null && resource.getParent() != null) {
            // The resource's parent, not the resource itself, must lie within the work's root
            // place; otherwise a warning is shown and neither resourceId nor the fill changes.
            if (!uuidBelongsToParent(resource.getParent().getId(), work.getResourcePlace().getId())){
                requireActivity().runOnUiThread(() -> {
                    InformationAlertDialog dialog = new InformationAlertDialog(
                            "Ativo não confere com a atividade"
                            , "Verifique se o ativo está vinculado ao cliente ou local desta atividade."
                            , null
                            , null
                            , null
                    );
                    dialog.show(getChildFragmentManager(), "Information");
                });
                return;
            }
        }
        this.resourceId = resourceId;
        if (resource != null) {
            formFill.setResource(resource);
            formFill.setRemoteResourceId(resource.getRemoteId());
            // Changing the resource returns the fill to draft status.
            formFill.setSyncStatus(SyncStatusEnum.DRAFT);

            if (resource != null){
                // The label joins hierarchy name, serial, brand, model and details one per line,
                // skipping nulls; for example, hierarchy "Plant" and serial "X1" give
                // "Plant\nX1\n", trimmed to "Plant\nX1".
                String name = "";
                if (resource.getHierarchyName() != null) {
                    name += resource.getHierarchyName() + "\n";
                }
                if (resource.getSerialNumber() != null) {
                    name += resource.getSerialNumber() + "\n";
                }
                if (resource.getBrand() != null) {
                    name += resource.getBrand() + "\n";
                }
                if (resource.getModel() != null) {
                    name += resource.getModel() + "\n";
                }
                if (resource.getDetails() != null) {
                    name += resource.getDetails();
                }
                name = name.trim();
                String finalName = name;
                getActivity().runOnUiThread(() -> {
                    textViewResourceName.setText(finalName);
                });
            }

        }
    }

    public final void showDocumentNumber() {
        // The number row is hidden when the fill has no document number.
        if(formFill.getDocumentNumber()!=null){
            documentNumber.setVisibility(View.VISIBLE);
            String str = "Núm. do Documento: " + formFill.getDocumentNumber().toString();
            documentNumber.setText(str);
        }else{
            documentNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Walks up the subject's parent chain until it meets parent, and once the subject has no
     * parent it walks up parent's chain instead. For example, subject 5 with parent 3 checked
     * against 3 recurses to (3,3) and returns true. Negative ids, unknown records or two differing
     * roots return false.
     */
    public final boolean uuidBelongsToParent(int subject , int parent){
        SolnevikLocalRepository<Integer, ResourcePlace> resourcePlacesRepository = new ResourcePlacesLocalRepository();
        if (subject >= 0 && parent >= 0) {
            if (subject == parent){
                return true;
            }
            ResourcePlace resource = resourcePlacesRepository.findOne(subject);
            ResourcePlace parentResource = resourcePlacesRepository.findOne(parent);
            if (resource != null && parentResource != null) {
                if (resource.getParent() != null) {
                    return uuidBelongsToParent(resource.getParent().getId() , parentResource.getId());
                } else if (parentResource.getParent() != null) {
                    return uuidBelongsToParent(resource.getId() , parentResource.getParent().getId());
                }
            }
        }
        return false;
    }

    public boolean validateMandatoryField(){

        // Collects the non-removed mandatory fields across all sections.
        ArrayList<Field> mandatoryFields = new ArrayList<>();
        for (FormSection section : form.getFormSections()) {
            for (Field field : section.getFields()) {

                if (field.isMandatory() && (field.getRemoved() == null || !field.getRemoved()) ) {
                    mandatoryFields.add(field);
                }

            }

        }

        ArrayList<FieldValue> fieldValues = new ArrayList<>();
        for (FieldValue fieldValue : fieldsAdapter.getUpdatedFieldValues()) {
            // A value counts as filled when it has non-empty text, or else when its first shown
            // attachment has a local path or a remote URL.
            if (fieldValue.getValue() != null && !fieldValue.getValue().isEmpty()) {
                fieldValues.add(fieldValue);
            } else {
                List<Attachment> attachments = fieldValue.getAttachmentsToShow();
                if (!attachments.isEmpty()) {
                    Attachment attachment = attachments.get(0);
                    if (attachment.getLocalPath() != null && !attachment.getLocalPath().isEmpty() ||
                            attachment.getRemoteUrl() != null && !attachment.getRemoteUrl().isEmpty()) {
                        fieldValues.add(fieldValue);
                    }
                }
            }
        }

        ArrayList<Field> notFilledFields = new ArrayList<>();


        for (Field field : mandatoryFields) {
            boolean isFilled = false;
            for (FieldValue fieldValue : fieldValues) {

                // Fields are matched to values by name, so any value with the same name counts as
                // filling the field.
                if (fieldValue.getName().equals(field.getName())) {
                    isFilled = true;
                    break;
                }
            }
            if (!isFilled) {
                notFilledFields.add(field);

            }

        }

        // For example, mandatory fields A and B where only A's value holds text give one unfilled
        // field, store 1 here, mark the fill invalid and return false.
        sizeMandatoryNotFill = notFilledFields.size();


        if (notFilledFields.isEmpty()) {
            // The verdict is also stored on the fill itself.
            formFill.setValid(true);
            return true;
        } else {
            formFill.setValid(false);
            return false;
        }

    }

    public int getSizeMandatoryNotFill() {
        return sizeMandatoryNotFill;
    }

    public final void handleImageFail() {
        // Shown when the edited image comes back without a path.
        new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                .setTitle("Desculpe")
                .setMessage("Não conseguimos salvar sua foto. Por favor tente novamente, se o problema persistir contate o suporte.")
                .setPositiveButton("Ok", (dialog, which) -> dialog.dismiss()).show();
    }
}
