/*
 * Shows a dialog that lists field options in a ListView with a search box above it, and each
 * keystroke in the box narrows the list through the adapter's filter. The caller must set the
 * public fields (field, options, viewHolderDelegate, fragment, context) before the view is
 * created, because onCreateView passes them straight to OptionsSelectionAdapter along with the
 * dialog itself. show adds the dialog in a transaction committed with state loss allowed, and
 * reports an IllegalStateException instead of throwing it.
 */
package br.com.jalvanex.formapp.ui.common.diloag;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.ui.common.OptionsSelectionAdapter;
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.BigSelectionFieldViewHolder;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp_android.R;

import java.util.ArrayList;

public class SelectionOptionsDialog extends DialogFragment {

    public Field field;
    public ArrayList<FieldOption> options;
    public BigSelectionFieldViewHolder viewHolderDelegate;
    public Fragment fragment;
    public Context context;
    public ListView listViewOptions;
    public EditText editTextSearch;

    public SelectionOptionsDialog() {}

    public SelectionOptionsDialog(int i) {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.option_selection_dialog, container);
        listViewOptions = view.findViewById(R.id.listViewOptions);
        editTextSearch = view.findViewById(R.id.editTextSearch);

        // Removes the dialog's title bar; requestFeature only works before the window's content is
        // set, which is why it runs here while the view is being built.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // The dialog passes itself as the last argument, so the adapter holds a reference back to
        // this dialog.
        final OptionsSelectionAdapter optionsSelectionAdapter = new OptionsSelectionAdapter(fragment, context, options, field, viewHolderDelegate, this);
        listViewOptions.setAdapter(optionsSelectionAdapter);

        editTextSearch.setHint("Digite aqui a opção que deseja encontrar...");
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The full current text is sent on every change, not just the edited span, so each
                // call filters against the whole query.
                optionsSelectionAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus moves off the search box and onto the list on every resume, so the dialog does not
        // open with the text field focused.
        editTextSearch.clearFocus();
        listViewOptions.requestFocus();
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state; if the manager still throws IllegalStateException, the error goes to
            // BugMonitor and the dialog is not shown.
            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            BugMonitor.reportError(e);
        }
    }
}
