/*
 * Chooses and builds the row holder for one form field by comparing the field's type string with
 * the names of FieldTypeEnum constants in a fixed chain of checks. Every holder gets the host
 * fragment's context, the row, the field, the form fill and the adapter, and the holders that open
 * dialogs or screens also get the fragment itself. Selection-style types switch to a large-list
 * holder when the field has more than 12 options. Image and checklist-item types first work out
 * from the account whether gallery import is allowed. A type that matches no branch raises an
 * exception instead of returning null.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Account;
import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.solnevik.app.enums.FieldTypeEnum;
import br.com.solnevik.app.util.business.AccessLevel;

public class FieldViewHolderFactory {

    /**
     * The comparison calls String.equals on getFieldType(), so matching is case-sensitive, and a
     * null field type throws NullPointerException at the first check before it can reach the final
     * exception branch.
     */
    public static FieldViewHolder viewHolderFor(Fragment hostFragment, View row, Field field, FormFill formFill, FieldsAdapter fieldsAdapter, Account account) {
        if (field.getFieldType().equals(FieldTypeEnum.TEXT.name())) {
            return new TextFieldViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter, 0);
        } else if (field.getFieldType().equals(FieldTypeEnum.TEXT_LONG.name())) {
            return new TextAreaFieldViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter, 0);
        } else if (field.getFieldType().equals(FieldTypeEnum.SINGLE_SELECT.name())) {
            // Example: a single-select field with 13 options goes to the large-list holder, and
            // one with exactly 12 goes to the plain single-selection holder. getFieldOptions()
            // must not be null here.
            if (field.getFieldOptions().size() > 12) {
                return new BigSelectionFieldViewHolder(hostFragment, hostFragment.getContext(), row, field, formFill, fieldsAdapter);
            } else {
                return new SingleSelectionFieldViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter);
            }
        } else if (field.getFieldType().equals(FieldTypeEnum.MULTI_SELECT.name())) {
            if (field.getFieldOptions().size() > 12) {
                return new BigSelectionFieldViewHolder(hostFragment, hostFragment.getContext(), row, field, formFill, fieldsAdapter);
            } else {
                return new MultipleSelectionFieldViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter);
            }
        } else if (field.getFieldType().equals(FieldTypeEnum.IMAGE.name())) {
            // Gallery permission is computed on each call from the account passed in, so the same
            // field can get a different holder setup for a different account.
            boolean canImportPhotosFromGallery = AccessLevel.canImportPhotosFromGallery(account);
            return new ImageFieldViewHolder(hostFragment, hostFragment.getContext(), row, field, formFill, fieldsAdapter, canImportPhotosFromGallery);
        } else if (field.getFieldType().equals(FieldTypeEnum.SIGNATURE.name())) {
            return new SignatureFieldViewHolder(hostFragment, hostFragment.getContext(), row, field, formFill, fieldsAdapter);
        } else if (field.getFieldType().equals(FieldTypeEnum.NUMBER.name())) {
            return new NumberFieldViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter, 0);
        } else if (field.getFieldType().equals(FieldTypeEnum.LOCATION.name())) {
            return new LocationViewHolder(hostFragment, hostFragment.getContext(), row, field, formFill, fieldsAdapter);
        } else if (field.getFieldType().equals(FieldTypeEnum.DATE.name())) {
            return new DateFieldViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter, 0);
        } else if (field.getFieldType().equals(FieldTypeEnum.TIME.name())) {
            return new TimeViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter, 0);
        } else if (field.getFieldType().equals(FieldTypeEnum.DATETIME.name())) {
            return new DateTimeViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter, 0);
        } else if (field.getFieldType().equals(FieldTypeEnum.section.name())) {
            // This constant is named in lower case, so the stored type string must be exactly that
            // lower-case name to match.
            return new SectionViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter, 0);
        } else if (field.getFieldType().equals(FieldTypeEnum.CHECKLIST_ITEM.name())) {
            boolean canImportPhotosFromGallery = AccessLevel.canImportPhotosFromGallery(account);
            return new CheckListQuestionViewHolder(hostFragment, hostFragment.getContext(), row, field, formFill, fieldsAdapter, canImportPhotosFromGallery);
        } else if (field.getFieldType().equals(FieldTypeEnum.BARCODE.name())) {
            return new BarcodeFieldViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter, 0);
        } else if (field.getFieldType().equals(FieldTypeEnum.PART_SELECT.name())) {
            if (field.getFieldOptions().size() > 12) {
                return new BigSelectionFieldViewHolder(hostFragment, hostFragment.getContext(), row, field, formFill, fieldsAdapter);
            } else {
                return new MultipleSelectionFieldViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter);
            }
        } else if (field.getFieldType().equals(FieldTypeEnum.SERVICE_SELECT.name())) {
            if (field.getFieldOptions().size() > 12) {
                return new BigSelectionFieldViewHolder(hostFragment, hostFragment.getContext(), row, field, formFill, fieldsAdapter);
            } else {
                return new MultipleSelectionFieldViewHolder(hostFragment.getContext(), row, field, formFill, fieldsAdapter);
            }
        } else {
            // Unknown types fail loudly with the offending type in the message, so a new
            // FieldTypeEnum value needs a branch here before any form that uses it can be shown.
            throw new IllegalArgumentException("Tipo de campo não suportado: " + field.getFieldType());
        }
    }
}
