/*
 * Declares the contract between the form-creation views and their presenter. One view lists local
 * forms, the other lists remote templates and drives cloning a template into an account. A single
 * Presenter type can be given both views.
 */
package br.com.jalvanex.formapp.ui.work.create;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.FormRemoteModel;

import java.util.ArrayList;
import java.util.List;

public class WorkNewContract {

    public interface MyFormsView {

        void setPresenter(Presenter presenter);

        void showFormList(List<Form> formList);

        void showSwipe();

        void hideSwipe();

        void showNoItemsInfo();

        void hideNoItemsInfo();

    }

    public interface ModelsView {

        void setPresenter(Presenter presenter);

        /**
         * formRemoteId is passed along so that the account picked in the dialog can be paired with
         * the template that was tapped.
         */
        void showDialogWithAllAccounts(ArrayList<Account> accountList, int formRemoteId);

        void showRemoteModelsList(List<FormRemoteModel> formRemoteModelList);

        void showSwipe();

        void hideSwipe();

        void showResourcePlace(Form form);

        void showErrorNotMemberAlert();

        void dismissErrorNotMemberAlert();

        void showDownloadingModelLoading();

        void dismissDownloadingModelLoading();

    }

    public interface Presenter {

        void setModelsView(ModelsView modelsView);

        void setMyFormsView(MyFormsView myFormsView);

        void loadAllLocalsForms();

        void loadAllRemoteFormsTemplates();

        void choiceAccountToCreateWork(int formRemoteId);

        /**
         * WorkNewModelsFragment calls this with the template id and the remote id of the account
         * chosen in the dialog.
         */
        void cloneRemotelyFormModel(int formRemoteId, int accountId);

    }
}
