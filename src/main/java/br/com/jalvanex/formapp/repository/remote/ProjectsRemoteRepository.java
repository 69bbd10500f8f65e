/*
 * Loads one page of projects from the remote service and maps each NetworkProject to a
 * ProjectRemote. Each call builds a fresh PayloadRemote and service repository, blocks on the
 * service, and returns a RepositoryResult holding a success flag, error text, meta when present,
 * and a list that is never null.
 */
package br.com.jalvanex.formapp.repository.remote;

import android.content.Context;

import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref;
import br.com.solnevik.app.entity.remote.ProjectRemote;
import br.com.solnevik.app.model.mapper.MetaMapper;
import br.com.solnevik.app.model.mapper.ProjectMapper;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.ProjectRepositoryDao;
import br.com.solnevik.remote.entity.project.NetworkProject;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;
import br.com.solnevik.remote.repository.ProjectRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProjectsRemoteRepository extends SolnevikRemoteRepository {

    public ProjectsRemoteRepository() {
    }

    /**
     * Empty because the method builds its own PayloadRemote on each call.
     */
    @Override
    public void buildApi() {

    }

    /**
     * Any exception, from the call or from mapping, is reported to BugMonitor and becomes a failed
     * result holding an empty list and the exception's localized message.
     */
    public RepositoryResult<List<ProjectRemote>> getProjectsUpdatedAfterDate(Date date, Integer page) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(ProjectRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.sample-forms.example/", false);
        ProjectRepository projectRepository = new ProjectRepository(payloadRemote);


        RepositoryResult<List<ProjectRemote>> repResult = new RepositoryResult<>();
        try {
            BaseResultResponse<List<NetworkProject>> respModel;
            // Two separate service calls are used: getProjectSync for an unfiltered page, and
            // getProjectUpdateAfterDateSync when a date is given, which takes the Calendar before
            // the page.
            if (date == null)
                respModel = projectRepository.getProjectSync(page);
            else {
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                respModel = projectRepository.getProjectUpdateAfterDateSync(c, page);
            }


            List<ProjectRemote> projectList = new ArrayList<>();
            StringBuilder errorInfo = new StringBuilder();

            if (respModel.success) {
                for (NetworkProject netProject : respModel.responseObject) {
                    projectList.add(new ProjectMapper().mapRemoteToApp(netProject));
                }

                if (respModel.meta != null) {
                    repResult.meta = new MetaMapper().mapRemoteToApp(respModel.meta);
                }
            } else if (respModel.deviceBlocked) {
                Context context = SolnevikApplication.Companion.getInstance().getBaseContext();
                UserBlockSharedPref sharedPref = new UserBlockSharedPref(UserBlockSharedPref.Companion.instanceUserBlockSharedPref(context));
                sharedPref.saveUserHasBlocked(true);
            } else {
                // Each message is followed by a newline, so errors "a" and "b" give "a\nb\n".
                for (String errorDescription: respModel.errorObject) {
                    errorInfo.append(errorDescription).append("\n");
                }
            }

            repResult.success = respModel.success;
            repResult.errorInfo = errorInfo.toString();
            repResult.responseObject = projectList;

            return repResult;
        } catch (Exception ex) {
            repResult.success = false;
            repResult.errorInfo = ex.getLocalizedMessage();
            repResult.responseObject = new ArrayList<>();

            BugMonitor.reportError(ex);
        }

        return repResult;
    }

}
