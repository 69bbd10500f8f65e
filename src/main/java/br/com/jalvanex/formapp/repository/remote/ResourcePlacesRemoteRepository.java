/*
 * Creates, updates and pages through resource places on the remote service, using
 * ResourcePlaceMapper to map between ResourcePlace and NetworkResourcePlace in both directions.
 * Every method builds a fresh PayloadRemote and service repository, blocks on the service call,
 * and returns a RepositoryResult instead of throwing. A blocked-device response stores the block
 * in shared preferences and yields a failed result with empty error text. Other failures carry
 * each server error followed by a newline. On success, create and update return the place as the
 * service sent it back, not the object the caller passed in.
 */
package br.com.jalvanex.formapp.repository.remote;

import android.content.Context;

import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref;
import br.com.solnevik.app.model.mapper.MetaMapper;
import br.com.solnevik.app.model.mapper.ResourcePlaceMapper;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.ResourcePlaceRepositoryDao;
import br.com.solnevik.remote.entity.resourceplace.NetworkResourcePlace;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;
import br.com.solnevik.remote.repository.ResourcePlaceRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ResourcePlacesRemoteRepository extends SolnevikRemoteRepository {

    public ResourcePlacesRemoteRepository() {
    }

    /**
     * Left empty because each method builds its own PayloadRemote when called.
     */
    @Override
    public void buildApi() {
    }

    /**
     * Sends resourcePlace to the service as a new place. Any exception, including one from
     * mapping, is reported to BugMonitor and gives success false, the localized message, and a
     * null responseObject.
     */
    public RepositoryResult<ResourcePlace> create(ResourcePlace resourcePlace) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(ResourcePlaceRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.sample-forms.example/", false);
        ResourcePlaceRepository resourcePlaceRepository = new ResourcePlaceRepository(payloadRemote);

        RepositoryResult<ResourcePlace> repResult = new RepositoryResult<>();
        try {

            // One mapper instance serves both directions: app to network before the call, and
            // network to app on success.
            ResourcePlaceMapper resourcePlaceMapper = new ResourcePlaceMapper();
            NetworkResourcePlace networkResourcePlace = resourcePlaceMapper.mapAppToRemote(resourcePlace);
            BaseResultResponse<NetworkResourcePlace> respModel = resourcePlaceRepository.createResourcePlaceSync(networkResourcePlace);

            StringBuilder errorInfo = new StringBuilder();

            if (respModel.success) {
                // The service's reply replaces the object that was sent, so the result carries the
                // answer rather than the input.
                networkResourcePlace = respModel.responseObject;
                repResult.responseObject = resourcePlaceMapper.mapRemoteToApp(networkResourcePlace);

            } else if (respModel.deviceBlocked) {
                Context context = SolnevikApplication.Companion.getInstance().getBaseContext();
                UserBlockSharedPref sharedPref = new UserBlockSharedPref(UserBlockSharedPref.Companion.instanceUserBlockSharedPref(context));
                sharedPref.saveUserHasBlocked(true);
            } else {
                for (String errorDescription: respModel.errorObject) {
                    errorInfo.append(errorDescription).append("\n");
                }
            }

            repResult.success = respModel.success;
            repResult.errorInfo = errorInfo.toString();

            return repResult;

        } catch (Exception ex) {
            repResult.success = false;
            repResult.errorInfo = ex.getLocalizedMessage();
            repResult.responseObject = null;

            BugMonitor.reportError(ex);
        }

        return repResult;
    }

    /**
     * Returns one page of resource places: every one when date is null, or only those updated
     * after date otherwise, plus meta when the response carries it. responseObject is always a
     * list and is empty on any failure.
     */
    public RepositoryResult<List<ResourcePlace>> getResourcePlace(Date date, Integer page) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(ResourcePlaceRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.sample-forms.example/", false);
        ResourcePlaceRepository resourcePlaceRepository = new ResourcePlaceRepository(payloadRemote);

        RepositoryResult<List<ResourcePlace>> repResult = new RepositoryResult<>();
        try {
            BaseResultResponse<List<NetworkResourcePlace>> respModel;
            if (date == null)
                respModel = resourcePlaceRepository.getResourcePlaceSync(page);
            else {
                // Calendar.getInstance uses the default time zone and locale, and setTime gives it
                // the same instant as date.
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                respModel = resourcePlaceRepository.getResourcePlaceUpdatedAfterDateSync(c, page);
            }

            List<ResourcePlace> resourcePlaceList = new ArrayList<>();
            StringBuilder errorInfo = new StringBuilder();

            if (respModel.success) {
                for (NetworkResourcePlace netTimedEntryType : respModel.responseObject) {
                    resourcePlaceList.add(new ResourcePlaceMapper().mapRemoteToApp(netTimedEntryType));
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
            repResult.responseObject = resourcePlaceList;

            return  repResult;
        } catch (Exception ex) {
            repResult.success = false;
            repResult.errorInfo = ex.getLocalizedMessage();
            // Set to a fresh empty list rather than null, so the list result never holds null,
            // even after an exception.
            repResult.responseObject = new ArrayList<>();

            BugMonitor.reportError(ex);

        }

        return repResult;
    }

    /**
     * Follows the same steps as create but sends resourcePlace through updateResourcePlaceSync. On
     * success the result holds the service's copy. On failure responseObject is left unassigned,
     * or set to null if an exception was caught.
     */
    public RepositoryResult<ResourcePlace> update(ResourcePlace resourcePlace) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(ResourcePlaceRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.sample-forms.example/", false);
        ResourcePlaceRepository resourcePlaceRepository = new ResourcePlaceRepository(payloadRemote);

        RepositoryResult<ResourcePlace> repResult = new RepositoryResult<>();
        try {

            ResourcePlaceMapper resourcePlaceMapper = new ResourcePlaceMapper();
            NetworkResourcePlace networkResourcePlace = resourcePlaceMapper.mapAppToRemote(resourcePlace);
            BaseResultResponse<NetworkResourcePlace> respModel = resourcePlaceRepository.updateResourcePlaceSync(networkResourcePlace);

            StringBuilder errorInfo = new StringBuilder();

            if (respModel.success) {
                networkResourcePlace = respModel.responseObject;
                repResult.responseObject = resourcePlaceMapper.mapRemoteToApp(networkResourcePlace);

            } else if (respModel.deviceBlocked) {
                Context context = SolnevikApplication.Companion.getInstance().getBaseContext();
                UserBlockSharedPref sharedPref = new UserBlockSharedPref(UserBlockSharedPref.Companion.instanceUserBlockSharedPref(context));
                sharedPref.saveUserHasBlocked(true);
            } else {
                for (String errorDescription: respModel.errorObject) {
                    errorInfo.append(errorDescription).append("\n");
                }
            }

            repResult.success = respModel.success;
            repResult.errorInfo = errorInfo.toString();

            return repResult;

        } catch (Exception ex) {
            repResult.success = false;
            repResult.errorInfo = ex.getLocalizedMessage();
            repResult.responseObject = null;

            BugMonitor.reportError(ex);
        }

        return repResult;
    }

}
