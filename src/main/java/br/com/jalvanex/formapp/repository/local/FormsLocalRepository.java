/*
 * Stores Form entities locally through ORMLite and saves a form's whole tree: sections go through
 * formSectionLocalRepository and fields through fieldsLocalRepository, and each child is linked to
 * its parent before it is written. createOrUpdateWithChildren chooses between insert and update by
 * whether the form has an id. create stamps a sync UUID and creation date on a first insert.
 * Queries return forms by status, sorted by name. Database errors are reported to BugMonitor and
 * rethrown as UnexpectedRepositoryException.
 */
package br.com.jalvanex.formapp.repository.local;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.Form;
import br.com.jalvanex.formapp.entities.FormSection;
import br.com.jalvanex.formapp.factory.database.ormlite.UnexpectedRepositoryException;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.SyncHelper;
import br.com.solnevik.app.enums.StatusEntityEnum;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class FormsLocalRepository extends SolnevikLocalRepository<Integer, Form> {
    /**
     * Child repositories used by both save paths, so a single form save writes sections and fields
     * as well.
     */
    public final FieldsLocalRepository fieldsLocalRepository = new FieldsLocalRepository();
    public final FormSectionLocalRepository formSectionLocalRepository = new FormSectionLocalRepository(0);

    public FormsLocalRepository() {
        super(0);
    }

    /**
     * A form with an id is handed to updateWithChildren. Otherwise the form row is inserted first
     * so that sections can reference it, then each section, then that section's fields. Each
     * section's field list is iterated without a null check, so it must be non-null.
     */
    public void createOrUpdateWithChildren(@NonNull Form form) {
        if (form.getId() != null) {
            updateWithChildren(form);
        } else {
            create(form);
            if (form.getFormSections() != null) {
                for (FormSection formSection : form.getFormSections()) {
                    // The back-link is set before the insert so that the section row stores this
                    // form's key.
                    formSection.setForm(form);

                    FormSection result = this.formSectionLocalRepository.create(formSection);
                    // Fields come from the section as given: the one create returns is read back
                    // from the store, where it has no fields yet. Each field is linked to the
                    // returned section before it is saved.
                    for (Field field : formSection.getFields()) {
                        field.setFormSection(result);
                        fieldsLocalRepository.createOrUpdateWithChildren(field);
                    }
                }
            }
        }
    }

    @Override
    public void getDatabaseInfo() {

    }

    public ArrayList<Form> findAllActive() {
        return findAllWithStatus(StatusEntityEnum.ACTIVE.name());
    }

    /**
     * Status is matched against the stored text, as findAllActive passes the enum name. Results
     * are sorted by name ascending and copied into a new ArrayList.
     */
    public ArrayList<Form> findAllWithStatus(@NonNull String status) {
        QueryBuilder<Form, Integer> builder = this.dao.queryBuilder();
        try {
            Where<Form, Integer> where = builder.where();
            where.eq("status", status);
            builder.orderBy("name", true);

            List<Form> forms = builder.query();
            return forms != null ? new ArrayList<>(forms) : null;
        } catch (SQLException throwable) {
            throwable.printStackTrace();
            BugMonitor.reportError(throwable);
            throw new UnexpectedRepositoryException(throwable, 0);
        }
    }

    public Form findWithRemoteId(Integer remoteId) {
        return (Form) SyncHelper.findWithRemoteId(dao, remoteId);
    }

    /**
     * Matches forms that are ACTIVE and belong to the given account's id, and and(2) joins the two
     * eq clauses. The account must be non-null, since its id is read directly.
     */
    public List<Form> listActiveForms(Account account) {
        QueryBuilder<Form, Integer> builder = this.dao.queryBuilder();
        try {
            Where<Form, Integer> where = builder.where();
            where.eq("status", StatusEntityEnum.ACTIVE);
            where.eq("account_id", account.getId());
            where.and(2);
            builder.orderBy("name", true);

            List<Form> forms = builder.query();
            return forms != null ? new ArrayList<>(forms) : null;
        } catch (SQLException throwable) {
            throwable.printStackTrace();
            BugMonitor.reportError(throwable);
            throw new UnexpectedRepositoryException(throwable, 0);
        }
    }

    public void updateWithChildren(@NonNull Form form) {
        // The update time is stamped before update so that the stored row carries it.
        form.setLocalUpdatedAt(new Date());

        update(form);

        // With no sections, only the form row is updated.
        if (form.getFormSections() == null) return;
        for (FormSection formSection : form.getFormSections()) {
            formSection.setForm(form);
            // A section that is already stored keeps its row; only a new one is inserted.
            FormSection result = formSection;
            if (formSection.getId() != null) {
                this.formSectionLocalRepository.update(formSection);
            } else {
                result = this.formSectionLocalRepository.create(formSection);
            }
            for (Field field : formSection.getFields()) {
                field.setFormSection(result);
                fieldsLocalRepository.createOrUpdateWithChildren(field);
            }
        }
    }

    @Override
    public Form create(Form entity) {
        if (entity.getSyncUUID() == null) {
            entity.setSyncUUID(UUID.randomUUID().toString());
            entity.setLocalCreatedAt(new Date());
        }
        return super.create(entity);
    }
}
