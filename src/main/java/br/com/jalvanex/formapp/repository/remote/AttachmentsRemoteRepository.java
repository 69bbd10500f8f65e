/*
 * Sends attachments to the remote service to be created or updated and returns the server's copy
 * as an app Attachment in a RepositoryResult. Each call builds a new PayloadRemote through
 * PayloadRemoteBuilder and a new AttachmentRepository, maps the Attachment to a NetworkAttachment
 * with AttachmentMapper and maps the reply back with the same mapper. An unsuccessful reply either
 * stores a device-blocked flag in UserBlockSharedPref or joins the server's error strings.
 * Exceptions end the call with success false, the exception's message as errorInfo and a null
 * responseObject; unlike the other repositories here, nothing is sent to BugMonitor.
 */
package br.com.jalvanex.formapp.repository.remote;

import android.content.Context;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository;
import br.com.jalvanex.formapp.util.RepositoryResult;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref;
import br.com.solnevik.app.model.mapper.AttachmentMapper;
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest;
import br.com.solnevik.remote.PayloadRemote;
import br.com.solnevik.remote.dao.AttachmentRepositoryDao;
import br.com.solnevik.remote.entity.attachment.NetworkAttachment;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;
import br.com.solnevik.remote.repository.AttachmentRepository;

import java.io.File;

public class AttachmentsRemoteRepository extends SolnevikRemoteRepository {

    public AttachmentsRemoteRepository() {
        super(0);
    }

    /**
     * Left empty because create and update build their own payload and repository on each call.
     */
    @Override
    public void buildApi() {
    }

    /**
     * Returns the created attachment as the server sent it back. responseObject is set only on
     * success or, to null, on an exception; after an unsuccessful reply it is not assigned here.
     */
    public RepositoryResult<Attachment> create(Attachment o) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(AttachmentRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.service.example/", false);
        AttachmentRepository attachmentRepository = new AttachmentRepository(payloadRemote);
        RepositoryResult<Attachment> repositoryResult = new RepositoryResult<>(0);
        try {
            AttachmentMapper mapper = new AttachmentMapper();
            NetworkAttachment appToRemote = mapper.mapAppToRemote(o);

            BaseResultResponse<NetworkAttachment> baseResultResponse;
            // The prepared file decides the upload form: with a file the two-argument
            // createAttachmentSync sends it with the mapped data, without one only the mapped data
            // is sent.
            File file = o.getPreparedFileToUpload();
            if (file != null) {
                baseResultResponse = attachmentRepository.createAttachmentSync(appToRemote, file);
            } else {
                baseResultResponse = attachmentRepository.createAttachmentSync(appToRemote);
            }
            StringBuilder errorInfo = new StringBuilder();
            if (baseResultResponse.success) {
                NetworkAttachment networkAttachment = baseResultResponse.responseObject;
                // The result comes from the server's reply, not from the argument o, so fields the
                // server sets appear in the returned Attachment.
                repositoryResult.responseObject = mapper.mapRemoteToApp(networkAttachment);
            } else {
                // A blocked device is saved as a flag rather than text, so errorInfo stays empty
                // while success is false.
                if (baseResultResponse.deviceBlocked) {
                    Context app = SolnevikApplication.Companion.getInstance().getBaseContext();
                    new UserBlockSharedPref(UserBlockSharedPref.Companion
                            .instanceUserBlockSharedPref(app)).saveUserHasBlocked(true);
                } else {
                    // Each message gets a trailing newline: "a" and "b" give "a\nb\n".
                    for (String error : baseResultResponse.errorObject) {
                        errorInfo.append(error).append("\n");
                    }
                }
            }

            repositoryResult.success = baseResultResponse.success;
            repositoryResult.errorInfo = errorInfo.toString();
        } catch (Exception e) {
            repositoryResult.success = false;
            repositoryResult.errorInfo = e.getLocalizedMessage();
            repositoryResult.responseObject = null;
        }
        return repositoryResult;
    }
    /**
     * Sends the mapped attachment through updateAttachmentSync without a file, then follows the
     * same success, blocked and error paths as create; responseObject is set only on success or,
     * to null, on an exception.
     */
    public RepositoryResult<Attachment> update(Attachment o) {
        PayloadRemote payloadRemote = PayloadRemoteBuilder.build(AttachmentRepositoryDao.class, CheckAndBuildCustomHeaderRequest.builder(), "https://app.service.example/", false);
        AttachmentRepository attachmentRepository = new AttachmentRepository(payloadRemote);
        RepositoryResult<Attachment> repositoryResult = new RepositoryResult<>(0);
        try {
            AttachmentMapper mapper = new AttachmentMapper();
            NetworkAttachment appToRemote = mapper.mapAppToRemote(o);
            BaseResultResponse<NetworkAttachment> baseResultResponse = attachmentRepository.updateAttachmentSync(appToRemote);
            StringBuilder errorInfo = new StringBuilder();
            if (baseResultResponse.success) {
                NetworkAttachment networkAttachment = baseResultResponse.responseObject;
                // The returned attachment is the server's version, mapped back with the mapper
                // that built the request.
                repositoryResult.responseObject = mapper.mapRemoteToApp(networkAttachment);
            } else {
                if (baseResultResponse.deviceBlocked) {
                    Context app = SolnevikApplication.Companion.getInstance().getBaseContext();
                    new UserBlockSharedPref(UserBlockSharedPref.Companion
                            .instanceUserBlockSharedPref(app)).saveUserHasBlocked(true);
                } else {
                    for (String error : baseResultResponse.errorObject) {
                        errorInfo.append(error).append("\n");
                    }
                }
            }

            repositoryResult.success = baseResultResponse.success;
            repositoryResult.errorInfo = errorInfo.toString();
        } catch (Exception e) {
            repositoryResult.success = false;
            repositoryResult.errorInfo = e.getLocalizedMessage();
            repositoryResult.responseObject = null;
        }
        return repositoryResult;
    }
}
