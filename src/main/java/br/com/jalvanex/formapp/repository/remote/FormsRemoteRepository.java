/*
 * Fetches forms and form templates from the remote service and clones a form template, turning
 * network entities into app entities through mappers. Each method builds a fresh PayloadRemote and
 * service repository on every call, so no connection state is kept on the instance between calls.
 * getFormsUpdatedAfter blocks and returns a RepositoryResult, while the template and clone methods
 * hand their RepositoryResult to a callback once the service answers. On failure, each error
 * string from the response is followed by a newline. On the blocking path, a blocked-device
 * response records the block in shared preferences instead of collecting errors.
 */
package br.com.jalvanex.formapp.repository.remote;

import android.content.Context;

import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.FormRemoteModel;
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.factory.remote.old.util.CallbackRepositoryResult;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref;
import br.com.solnevik.app.model.mapper.FormMapper;
import br.com.solnevik.app.model.mapper.FormTemplateMapper;
import br.com.solnevik.app.model.mapper.MetaMapper;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.FormRepositoryDao;
import br.com.solnevik.remote.dao.FormTemplateDao;
import br.com.solnevik.remote.entity.form.NetworkForm;
import br.com.solnevik.remote.entity.form.NetworkFormCloned;
import br.com.solnevik.remote.entity.template.NetworkFormTemplateEntity;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;
import br.com.solnevik.remote.repository.FormRepository;
import br.com.solnevik.remote.repository.FormTemplateRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FormsRemoteRepository extends SolnevikRemoteRepository {

    public FormsRemoteRepository() {
    }

    /**
     * Left empty because no API object is kept on the instance; every method builds its own
     * PayloadRemote when called.
     */
    @Override
    public void buildApi() {

    }

    /**
     * Returns one page of forms: every form when date is null, or only those updated after date
     * otherwise. It never throws: any exception, from the call or from mapping, is reported to
     * BugMonitor and becomes a failed result holding an empty list and the exception's localized
     * message.
     */
    public RepositoryResult<List<Form>> getFormsUpdatedAfter(Date date, Integer page) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(FormRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.sample-forms.example/", false);
        FormRepository formRepository = new FormRepository(payloadRemote);

        RepositoryResult<List<Form>> repResult = new RepositoryResult<>();
        try {
            BaseResultResponse<List<NetworkForm>> respModel;
            // A null date sends a null Calendar, so the page is not filtered by date.
            if (date == null)
                respModel = formRepository.getFormsSync(page,null);
            else {
                // Calendar.getInstance uses the default time zone and locale, and setTime gives it
                // the same instant as date.
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                respModel = formRepository.getFormsSync(page, c);
            }

            List<Form> formList = new ArrayList<>();
            // Stays empty on success and on a blocked device, so errorInfo is an empty string in
            // both cases.
            StringBuffer errorInfo = new StringBuffer();

            if (respModel.success) {
                for (NetworkForm netForm : respModel.responseObject) {
                    formList.add(new FormMapper().mapRemoteToApp(netForm));
                }

                // Meta is mapped only when the response carries it; otherwise repResult.meta keeps
                // whatever value RepositoryResult starts with.
                if (respModel.meta != null) {
                    repResult.meta = new MetaMapper().mapRemoteToApp(respModel.meta);
                }
            } else if (respModel.deviceBlocked) {
                Context context = SolnevikApplication.Companion.getInstance().getBaseContext();
                UserBlockSharedPref sharedPref = new UserBlockSharedPref(UserBlockSharedPref.Companion.instanceUserBlockSharedPref(context));
                sharedPref.saveUserHasBlocked(true);
            } else {
                // Each message is followed by a newline, so errors "x" and "y" give "x\ny\n".
                for (String errorDescription: respModel.errorObject) {
                    errorInfo.append(errorDescription).append("\n");
                }
            }

            repResult.success = respModel.success;
            repResult.errorInfo = errorInfo.toString();
            // On this path the list is never null, even on failure, so callers can iterate it
            // without a check.
            repResult.responseObject = formList;

            return repResult;

        } catch (Exception ex) {
            repResult.success = false;
            repResult.errorInfo = ex.getLocalizedMessage();
            repResult.responseObject = new ArrayList<>();

            BugMonitor.reportError(ex);
        }

        return repResult;
    }

    /**
     * Fetches every form template without blocking and passes the mapped list to callback. On
     * failure, responseObject is left unassigned and errorInfo holds each error followed by a
     * newline. No try block wraps this path, so an exception from mapping is not converted into a
     * failed result.
     */
    public void getAllFormTemplates(final CallbackRepositoryResult<List<FormRemoteModel>> callback) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(FormTemplateDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.sample-forms.example/", false);
        FormTemplateRepository formTemplateRepository = new FormTemplateRepository(payloadRemote);

        formTemplateRepository
                .fetchAllFormTemplate(
                        respModel -> {
                            RepositoryResult<List<FormRemoteModel>> repResult = new RepositoryResult<>();
                            repResult.success = respModel.success;

                            if (respModel.success) {
                                List<FormRemoteModel> formList = new ArrayList<>();

                                for (NetworkFormTemplateEntity templateNet : respModel.responseObject) {
                                    formList.add(new FormTemplateMapper().mapRemoteToApp(templateNet));
                                }

                                repResult.responseObject = formList;

                            } else {
                                StringBuffer errorInfo = new StringBuffer();

                                for (String errorDescription: respModel.errorObject) {
                                    errorInfo.append(errorDescription).append("\n");
                                }

                                repResult.errorInfo = errorInfo.toString();
                            }
                            // Reached on both the success and the failure branch, so the callback
                            // gets exactly one result per service answer.
                            callback.finishedWithResult(repResult);
                        }
                );

    }

    /**
     * Asks the service to clone the form template identified by version and formId, then delivers
     * the mapped Form through callback. On failure, responseObject is left unassigned and
     * errorInfo joins the errors, each followed by a newline.
     */
    public void cloneFormModel(int version, int formId, final CallbackRepositoryResult<Form> callback) {

        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(FormRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.sample-forms.example/", false);
        FormRepository formRepository = new FormRepository(payloadRemote);

        formRepository
                .cloneFormTemplate(version, formId, b-> {
                    RepositoryResult<Form> repResult = new RepositoryResult<>();
                    repResult.success = b.success;

                    if (b.success) {
                        NetworkFormCloned f = b.responseObject;
                        // mapCloneRemoteToApp is used here because the clone answer is a
                        // NetworkFormCloned rather than a NetworkForm.
                        Form form = new FormMapper().mapCloneRemoteToApp(f);
                        repResult.responseObject = form;

                    } else {
                        StringBuffer errorInfo = new StringBuffer();

                        for (String errorDescription: b.errorObject) {
                            errorInfo.append(errorDescription).append("\n");
                        }

                        repResult.errorInfo = errorInfo.toString();
                    }
                    callback.finishedWithResult(repResult);
                });

    }

}
