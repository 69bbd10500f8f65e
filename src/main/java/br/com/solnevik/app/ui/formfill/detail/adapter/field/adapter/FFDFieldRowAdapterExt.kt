/*
 * Turns form fields into RecyclerView rows through three steps that must agree with each other.
 * getItemViewTypeByFieldType picks an int view type, always a FieldTypeEnum ordinal, from the
 * field type and, for selectors, the option count. RecyclerView hands that int to
 * onCreateViewHolderByViewType, which inflates a layout and builds the matching row holder.
 * onBindViewHolderWithFieldAndFieldValue later reads the holder's itemViewType, casts the holder
 * to that same row class and calls bind. Every view type the first function can return has a
 * branch in both other functions, so a new type must be added to all three or the cast in binding
 * throws ClassCastException.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.enums.FieldTypeEnum
import br.com.solnevik.app.enums.FieldValueOrderType
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowBarcode
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowChecklist
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowDate
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowDateTime
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowImage
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowLocation
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowMultiSelector
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowOrder
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowSelectorManyItems
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowSignature
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowSingleSelector
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowText
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowTextArea
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowTime
import br.com.solnevik.app.ui.formfill.detail.adapter.field.row.FFDRowUnsupportedViewHolder

/**
 * Returns the view type for a field row. The switch is on the fieldType argument, and field is
 * read only for its option count in the two selector branches. All three functions take ordinals
 * from the same enum, so their ints stay consistent with each other even if the enum is reordered.
 */
fun getItemViewTypeByFieldType(
    fieldType: FieldTypeEnum,
    field: Field
) = when (fieldType) {
    FieldTypeEnum.BARCODE -> {
        FieldTypeEnum.BARCODE.ordinal
    }
    FieldTypeEnum.CHECKLIST_ITEM -> {
        FieldTypeEnum.CHECKLIST_ITEM.ordinal
    }
    FieldTypeEnum.DATE -> {
        FieldTypeEnum.DATE.ordinal
    }
    FieldTypeEnum.DATETIME -> {
        FieldTypeEnum.DATETIME.ordinal
    }
    FieldTypeEnum.IMAGE -> {
        FieldTypeEnum.IMAGE.ordinal
    }
    FieldTypeEnum.LOCATION -> {
        FieldTypeEnum.LOCATION.ordinal
    }
    FieldTypeEnum.MULTI_SELECT -> {
        // Selectors with more than five options use the many-items row
        if (field.fieldOptions.size > 5) {
            // Worked boundary: 6 options give MULTI_SELECT_MANY_ITEMS because 6 > 5, while exactly
            // 5 options stay MULTI_SELECT.
            FieldTypeEnum.MULTI_SELECT_MANY_ITEMS.ordinal
        } else {
            FieldTypeEnum.MULTI_SELECT.ordinal
        }
    }
    FieldTypeEnum.NUMBER -> {
        FieldTypeEnum.NUMBER.ordinal
    }
    FieldTypeEnum.PART_SELECT -> {
        FieldTypeEnum.PART_SELECT.ordinal
    }
    FieldTypeEnum.SERVICE_SELECT -> {
        FieldTypeEnum.SERVICE_SELECT.ordinal
    }
    FieldTypeEnum.SIGNATURE -> {
        FieldTypeEnum.SIGNATURE.ordinal
    }
    FieldTypeEnum.SINGLE_SELECT -> {
        // This uses the same strict threshold as the multi-select branch: 5 options give
        // SINGLE_SELECT and 6 give SINGLE_SELECT_MANY_ITEMS, which is bound by the same many-items
        // row as the multi-select case.
        if (field.fieldOptions.size > 5) {
            FieldTypeEnum.SINGLE_SELECT_MANY_ITEMS.ordinal
        } else {
            FieldTypeEnum.SINGLE_SELECT.ordinal
        }
    }
    FieldTypeEnum.TEXT -> {
        FieldTypeEnum.TEXT.ordinal
    }
    FieldTypeEnum.TEXT_LONG -> {
        FieldTypeEnum.TEXT_LONG.ordinal
    }
    FieldTypeEnum.TIME -> {
        FieldTypeEnum.TIME.ordinal
    }
    else -> {
        // Any enum value without its own branch lands here. That includes MULTI_SELECT_MANY_ITEMS,
        // SINGLE_SELECT_MANY_ITEMS and UNSUPPORTED when passed in as fieldType, so the many-items
        // view types can only come from the option-count checks above.
        FieldTypeEnum.UNSUPPORTED.ordinal
    }
}

/**
 * Binds a holder built by onCreateViewHolderByViewType. The field and the possibly null value are
 * forwarded unchanged with the adapter position, so each row class decides how to show a missing
 * value.
 */
fun onBindViewHolderWithFieldAndFieldValue(
    holder: RecyclerView.ViewHolder,
    position: Int,
    field: Field,
    value: FieldValue?
) {
    // itemViewType is the viewType RecyclerView used when it created this holder, so each cast
    // below relies on onCreateViewHolderByViewType having built that exact class for the same int.
    when (holder.itemViewType) {
        FieldTypeEnum.BARCODE.ordinal -> {
            val barcode = holder as FFDRowBarcode
            barcode.bind(field, value, position)
        }
        FieldTypeEnum.CHECKLIST_ITEM.ordinal -> {
            val checkList = holder as FFDRowChecklist
            checkList.bind(field, value, position)
        }
        FieldTypeEnum.DATE.ordinal -> {
            val dateHolder = holder as FFDRowDate
            dateHolder.bind(field, value, position)
        }
        FieldTypeEnum.DATETIME.ordinal -> {
            val dateTime = holder as FFDRowDateTime
            dateTime.bind(field, value, position)
        }
        FieldTypeEnum.IMAGE.ordinal -> {
            val imageHolder = holder as FFDRowImage
            imageHolder.bind(field, value, position)
        }
        FieldTypeEnum.LOCATION.ordinal -> {
            val location = holder as FFDRowLocation
            location.bind(field, value, position)
        }
        FieldTypeEnum.MULTI_SELECT.ordinal -> {
            val multiSelector = holder as FFDRowMultiSelector
            multiSelector.bind(field, value, position)
        }
        // NUMBER and TEXT share the FFDRowText class and differ only in the layout inflated at
        // creation.
        FieldTypeEnum.NUMBER.ordinal,
        FieldTypeEnum.TEXT.ordinal -> {
            val text = holder as FFDRowText
            text.bind(field, value, position)
        }
        // Part and service rows share FFDRowOrder. The order type that tells them apart was fixed
        // in the constructor, so binding does not need it.
        FieldTypeEnum.PART_SELECT.ordinal,
        FieldTypeEnum.SERVICE_SELECT.ordinal -> {
            val order = holder as FFDRowOrder
            order.bind(field, value, position)
        }
        FieldTypeEnum.TEXT_LONG.ordinal -> {
            val textArea = holder as FFDRowTextArea
            textArea.bind(field, value, position)
        }
        FieldTypeEnum.TIME.ordinal -> {
            val time = holder as FFDRowTime
            time.bind(field, value, position)
        }
        FieldTypeEnum.SIGNATURE.ordinal -> {
            val signature = holder as FFDRowSignature
            signature.bind(field, value, position)
        }
        FieldTypeEnum.SINGLE_SELECT.ordinal -> {
            val singleSelector = holder as FFDRowSingleSelector
            singleSelector.bind(field, value, position)
        }
        // Both many-items view types bind through one class.
        FieldTypeEnum.MULTI_SELECT_MANY_ITEMS.ordinal,
        FieldTypeEnum.SINGLE_SELECT_MANY_ITEMS.ordinal -> {
            val manyItems = holder as FFDRowSelectorManyItems
            manyItems.bind(field, value, position)
        }
        else -> {
            // This covers UNSUPPORTED and any int the branches above miss, matching the else
            // branch of creation, which builds FFDRowUnsupportedViewHolder.
            val unsupported = holder as FFDRowUnsupportedViewHolder
            unsupported.bind(field, value, position)
        }
    }
}

/**
 * Builds the row holder for a view type produced by getItemViewTypeByFieldType, and each branch
 * passes only the collaborators its row class takes. delegateFromRow reaches most rows but not the
 * image, order, signature, many-items, long-text or unsupported ones. delegateGPS and
 * delegateUpdateSection go only to the location row, delegateOpenAnotherScreen only to the barcode
 * row, and allowEdit only to the order rows. delegateUpdateHeaderFormFill goes to every row except
 * the unsupported one. position, sectionIndex and fieldIndex are handed to the constructor once,
 * whereas bind receives a position again on each call.
 */
fun onCreateViewHolderByViewType(
    parent: ViewGroup,
    viewType: Int,
    inflater: LayoutInflater,
    fragmentManager: FragmentManager,
    sectionIndex: Int,
    fieldIndex: Int,
    position: Int,
    allowEdit: Boolean,
    delegateFromRow: (Int, FieldValue, Int) -> Unit,
    delegateOpenAnotherScreen: (Field, FieldValue?) -> Unit,
    delegateGPS: (Field, FieldValue?) -> Unit,
    delegateUpdateSection: () -> Unit,
    delegateUpdateHeaderFormFill: (Boolean) -> Unit
): RecyclerView.ViewHolder {
    return when (viewType) {
        FieldTypeEnum.BARCODE.ordinal -> {
            // Inflating against parent with attachToRoot false gives the view the parent's layout
            // params and leaves attaching it to RecyclerView.
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_only_show_text_value_with_highlight,
                parent,
                false
            )
            FFDRowBarcode(
                itemView,
                fragmentManager,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                delegateOpenAnotherScreen,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.CHECKLIST_ITEM.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_checklist,
                parent,
                false
            )
            // A new FormFillsLocalRepository is constructed for each checklist holder rather than
            // shared between rows.
            FFDRowChecklist(
                itemView,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                FormFillsLocalRepository(),
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.DATE.ordinal -> {
            // This is the same highlighted text-value layout used by the barcode, date-time, time
            // and many-items rows; only the holder class differs.
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_only_show_text_value_with_highlight,
                parent,
                false
            )
            FFDRowDate(
                itemView,
                fragmentManager,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.DATETIME.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_only_show_text_value_with_highlight,
                parent,
                false
            )
            FFDRowDateTime(
                itemView,
                fragmentManager,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.IMAGE.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_image,
                parent,
                false
            )
            // Like the checklist row, each image holder gets its own new FormFillsLocalRepository,
            // and it receives no context or delegateFromRow.
            FFDRowImage(
                itemView,
                position,
                sectionIndex,
                fieldIndex,
                FormFillsLocalRepository(),
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.LOCATION.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_location,
                parent,
                false
            )
            // This is the only row given delegateGPS and delegateUpdateSection, alongside the
            // fragmentManager and row delegate.
            FFDRowLocation(
                itemView,
                fragmentManager,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                delegateGPS,
                delegateUpdateSection,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.MULTI_SELECT.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_multi_selector,
                parent,
                false
            )
            FFDRowMultiSelector(
                itemView,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                delegateUpdateHeaderFormFill
            )
        }
        // NUMBER inflates its own number layout but builds the same FFDRowText class as the TEXT
        // branch below.
        FieldTypeEnum.NUMBER.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_number,
                parent,
                false
            )
            FFDRowText(
                itemView,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.PART_SELECT.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_order,
                parent,
                false
            )
            // Passing PART as the order type is the only difference from the SERVICE branch, which
            // inflates the same order layout and passes the same allowEdit flag.
            FFDRowOrder(
                itemView,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                FieldValueOrderType.PART,
                allowEdit,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.SERVICE_SELECT.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_order,
                parent,
                false
            )
            FFDRowOrder(
                itemView,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                FieldValueOrderType.SERVICE,
                allowEdit,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.SIGNATURE.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_signature,
                parent,
                false
            )
            // The signature row takes no context, fragmentManager or delegateFromRow, only its
            // indices and the header callback.
            FFDRowSignature(
                itemView,
                position,
                sectionIndex,
                fieldIndex,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.SINGLE_SELECT.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_single_selector,
                parent,
                false
            )
            FFDRowSingleSelector(
                itemView,
                fragmentManager,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.MULTI_SELECT_MANY_ITEMS.ordinal,
        FieldTypeEnum.SINGLE_SELECT_MANY_ITEMS.ordinal -> {
            // Both many-items types share one layout and one holder, and unlike the short
            // selectors they get neither fragmentManager nor delegateFromRow.
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_only_show_text_value_with_highlight,
                parent,
                false
            )
            FFDRowSelectorManyItems(
                itemView,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.TEXT.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_text,
                parent,
                false
            )
            FFDRowText(
                itemView,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.TEXT_LONG.ordinal -> {
            // Long text uses the plain text-value layout without the highlight variant.
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_only_show_text_value,
                parent,
                false
            )
            FFDRowTextArea(
                itemView,
                position,
                sectionIndex,
                fieldIndex,
                delegateUpdateHeaderFormFill
            )
        }
        FieldTypeEnum.TIME.ordinal -> {
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_only_show_text_value_with_highlight,
                parent,
                false
            )
            FFDRowTime(
                itemView,
                fragmentManager,
                itemView.context,
                position,
                sectionIndex,
                fieldIndex,
                delegateFromRow,
                delegateUpdateHeaderFormFill
            )
        }
        else -> {
            // The else branch catches UNSUPPORTED and any int without its own branch, mirroring
            // the fallback in getItemViewTypeByFieldType.
            val itemView = inflater.inflate(
                R.layout.item_form_fill_detail_row_unsupported,
                parent,
                false
            )
            // The unsupported holder takes only its view, so none of the delegates or indices
            // reach it.
            FFDRowUnsupportedViewHolder(itemView)
        }
    }
}
