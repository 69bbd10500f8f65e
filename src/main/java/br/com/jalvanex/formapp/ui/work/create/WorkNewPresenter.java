/*
 * Lets a user start a new work from a form: it loads the locally stored forms into one view and
 * the remote templates into another, and it clones a chosen template into an account and then
 * stores the clone locally. Both views are held only through weak references, so every callback
 * fetches the view again and skips UI work if it is gone. The clone flow runs
 * choiceAccountToCreateWork, cloneRemotelyFormModel and cloneFormModelRemotely on the io
 * scheduler, then onFormCloned and saveLocal on a new thread, and ends in onFormSavedLocally on
 * the main thread. Failures go to defaultErrorHandler, and a message containing 401 also raises
 * the not-member alert.
 */
package br.com.jalvanex.formapp.ui.work.create;

import android.util.Log;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.FormRemoteModel;
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository;
import br.com.jalvanex.formapp.repository.remote.FormsRemoteRepository;
import br.com.jalvanex.formapp.sync.RemoteRepositoryFactory;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.solnevik.app.util.business.AccessLevel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkNewPresenter implements WorkNewContract.Presenter{

    public static final String TAG = "WorkNewPresenter";

    public WeakReference<WorkNewContract.MyFormsView> myFormsViewReference;
    public WeakReference<WorkNewContract.ModelsView> remoteModelsViewReference;

    public WorkNewPresenter() {
    }

    public WorkNewPresenter(int i) {
    }

    /**
     * Leaves the permission rule to AccessLevel for a single account. choiceAccountToCreateWork
     * uses it as its filter.
     */
    public final boolean canCreateWork(Account account){
        return AccessLevel.canCreateWorkWithTemplate(account);
    }

    @Override
    public void choiceAccountToCreateWork(int remoteFormId) {
        // Reads active accounts synchronously on the calling thread before any background work
        // starts.
        List<Account> accounts = fetchAccount();
        ArrayList<Account> canCreate = new ArrayList<>();

        for (Account a : accounts) {
            if(canCreateWork(a))
                canCreate.add(a);
        }

        // There are three outcomes. No permitted account shows the not-member alert. Exactly one
        // clones at once. For example, with two active accounts where only one is permitted, it
        // clones straight into that account's remote id. Several permitted accounts open a picker
        // that carries remoteFormId along.
        if(canCreate.isEmpty()){
            getRemoteModelsView().showErrorNotMemberAlert();
        } else if(canCreate.size() == 1){
            // Passes the account's remote id, not its local id, because the clone request targets
            // the server account.
            cloneRemotelyFormModel(remoteFormId, canCreate.get(0).getRemoteId());
        } else {
            getRemoteModelsView().showDialogWithAllAccounts(canCreate, remoteFormId);
        }
    }

    public final List<Account> fetchAccount() {
        AccountsLocalRepository accountsLocalRepository = new AccountsLocalRepository();
        return accountsLocalRepository.fetchAllActives();
    }

    /**
     * Turns the callback-style repository call into an Observable that emits one Form and
     * completes, or fails with the repository's error. Nothing is requested until someone
     * subscribes. Exceptions thrown while building or sending the request are reported to
     * BugMonitor and then passed to onError.
     */
    public final Observable<Form> cloneFormModelRemotely(int remoteFormId, int accountId){
        return Observable.create(subscriber -> {
            RemoteRepositoryFactory remote = new RemoteRepositoryFactory();
            try {
                remote.manufacture(FormsRemoteRepository.class)
                        .cloneFormModel(remoteFormId, accountId,
                                repositoryResult -> {
                                    if(repositoryResult.success) {
                                        Form form = repositoryResult.getResponseObject();
                                        subscriber.onNext(form);
                                        subscriber.onCompleted();
                                    } else {
                                        subscriber.onError(repositoryResult.error);
                                    }
                                });

            } catch (Exception error) {
                BugMonitor.reportError(error);
                subscriber.onError(error);
            }
        });
    }

    @Override
    public void cloneRemotelyFormModel(int remoteFormId, int accountId) {
        // With no view attached, neither the loading indicator nor the request is started.
        if(getRemoteModelsView() != null) {
            getRemoteModelsView().showDownloadingModelLoading();
            cloneFormModelRemotely(remoteFormId, accountId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onFormCloned, this::onCloneError);
        }
    }

    /**
     * Shared failure path: it hides the remote view's refresh and download indicators when that
     * view still exists, then logs the error and reports it wrapped in a new Exception.
     */
    public final void defaultErrorHandler(Throwable e) {
        if(getRemoteModelsView() != null) {
            getRemoteModelsView().hideSwipe();
            getRemoteModelsView().dismissDownloadingModelLoading();
        }
        Log.d(TAG, e.toString());
        BugMonitor.reportError(new Exception(e));
    }

    @Nullable
    public WorkNewContract.MyFormsView getMyFormsView() {
        return myFormsViewReference == null ? null : myFormsViewReference.get();
    }

    @Nullable
    public WorkNewContract.ModelsView getRemoteModelsView() {
        return remoteModelsViewReference == null ? null : remoteModelsViewReference.get();
    }

    /**
     * Last step of the clone flow. The stored copy returned by saveLocal is what gets shown.
     */
    private void onFormSavedLocally(Form form) {
        if(getRemoteModelsView() != null) {
            getRemoteModelsView().hideSwipe();
            getRemoteModelsView().dismissDownloadingModelLoading();
            getRemoteModelsView().showResourcePlace(form);
        }
    }

    private void onSaveLocalError(Throwable t) {
        defaultErrorHandler(t);

        if(getRemoteModelsView() != null) {
            // A 401 is detected only by a substring of the message. defaultErrorHandler has
            // already hidden the indicators before the alert appears.
            if(t.getMessage() != null && t.getMessage().contains("401")) {
                getRemoteModelsView().showErrorNotMemberAlert();
            }
        }
    }

    private void onFormCloned(Form form) {
        // Chains the local save after a successful clone. The save runs on a new thread and
        // reports back on the main thread.
        saveLocal(form).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFormSavedLocally, this::onSaveLocalError);
    }

    private void onCloneError(Throwable t) {
        defaultErrorHandler(t);

        if(getRemoteModelsView() != null) {
            if(t.getMessage() != null && t.getMessage().contains("401")) {
                getRemoteModelsView().showErrorNotMemberAlert();
            }
        }
    }

    private void onLocalFormsLoaded(List<Form> forms) {
        if(getMyFormsView() != null) {
            getMyFormsView().hideSwipe();

            // An empty list shows the placeholder; a non-empty list hides it before showing the
            // forms.
            if(forms.size() > 0){
                getMyFormsView().hideNoItemsInfo();
                getMyFormsView().showFormList(forms);
            } else {
                getMyFormsView().showNoItemsInfo();
            }
        }
    }

    private void onRemoteTemplatesLoaded(List<FormRemoteModel> formModels) {
        if(getRemoteModelsView() != null) {
            getRemoteModelsView().hideSwipe();

            // An empty result leaves the current list untouched, because this view has no
            // placeholder.
            if(formModels.size() > 0) {
                getRemoteModelsView().showRemoteModelsList(formModels);
            }
        }
    }

    @Override
    public void loadAllLocalsForms() {
        if(getMyFormsView() != null) {
            getMyFormsView().showSwipe();
            // fromCallable defers the local query until subscription, so it runs on io rather than
            // on the caller's thread.
            Observable.fromCallable(this::getAllLocalForms)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLocalFormsLoaded, e -> {
                        // The my-forms indicator is hidden here because defaultErrorHandler only
                        // clears the remote view's indicators.
                        if(getMyFormsView() != null)
                            getMyFormsView().hideSwipe();
                        defaultErrorHandler(e);
                    });
        }
    }

    public final List<Form> getAllLocalForms() {
        FormsLocalRepository formsLocalRepository = new FormsLocalRepository();
        return formsLocalRepository.findAllActive();
    }

    /**
     * Uses the same wrapping as cloneFormModelRemotely, except that synchronous exceptions go to
     * onError without a separate BugMonitor report.
     */
    public final Observable<List<FormRemoteModel>> getAllRemoteTemplates() {
        return Observable.create(subscriber -> {
            RemoteRepositoryFactory remote = new RemoteRepositoryFactory();

            try {
                remote.manufacture(FormsRemoteRepository.class)
                        .getAllFormTemplates(repositoryResult -> {
                            if(repositoryResult.success) {
                                List<FormRemoteModel> models = repositoryResult.getResponseObject();
                                subscriber.onNext(models);
                                subscriber.onCompleted();
                            } else {
                                subscriber.onError(repositoryResult.error);
                            }
                        });

            } catch (Exception e) {
                subscriber.onError(e);
            }
        });
    }

    @Override
    public void loadAllRemoteFormsTemplates() {
        if(getRemoteModelsView() != null) {
            getRemoteModelsView().showSwipe();
            getAllRemoteTemplates()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRemoteTemplatesLoaded, this::defaultErrorHandler);
        }
    }

    /**
     * Attaches the local account that matches the form's remote account id, saves the form with
     * its children, then reads it back by remote id. The emitted Form is therefore the stored copy
     * with its local id. A missing result, or one without an id, ends in onError.
     */
    public final Observable<Form> saveLocal(Form form){
        return Observable.create(subscriber -> {
            AccountsLocalRepository accountsLocalRepository = new AccountsLocalRepository();
            Account a = accountsLocalRepository.findWithRemoteId(form.getRemoteAccountId());

            FormsLocalRepository formsLocalRepository = new FormsLocalRepository();
            form.setAccount(a);
            formsLocalRepository.createOrUpdateWithChildren(form);
            Form result = formsLocalRepository.findWithRemoteId(form.getRemoteId());
            if (result == null || result.getId() == null)
                subscriber.onError(new Exception("Form not found after saving locally"));
            else {
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
    }

    @Override
    public void setModelsView(WorkNewContract.ModelsView view) {
        if(view == null)
            remoteModelsViewReference = null;

        // A weak reference keeps the presenter from holding the view alive after it is destroyed.
        remoteModelsViewReference = new WeakReference<>(view);
    }

    @Override
    public void setMyFormsView(WorkNewContract.MyFormsView view) {
        if(view == null)
            myFormsViewReference = null;

        // The same weak-reference holding as for the models view.
        myFormsViewReference = new WeakReference<>(view);
    }

}
