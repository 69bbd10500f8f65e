// Stand-in for com.google.android.libraries.places.compat.ui.SupportPlaceAutocompleteFragment
// (Places compat library, not served here). Its view is a search icon and a search field; a
// click on the field opens a dialog where the user types the place. The typed text becomes the
// place's name and address, and its position comes from the platform Geocoder when that knows
// the text (else 0,0). The place goes to the PlaceSelectionListener. No Places API is called.
package com.google.android.libraries.places.compat.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.compat.Place;

import java.io.IOException;
import java.util.List;

public class SupportPlaceAutocompleteFragment extends Fragment {

    private PlaceSelectionListener listener;
    private CharSequence hint;
    private TextView searchInput;

    public SupportPlaceAutocompleteFragment() {
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (searchInput != null) {
            searchInput.setHint(hint);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        int padding = dp(8);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        // Child 0: the search icon; child 1: the field that opens the search when clicked.
        ImageView icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_menu_search);
        root.addView(icon, new LinearLayout.LayoutParams(dp(32), dp(32)));

        searchInput = new TextView(context);
        searchInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        searchInput.setPadding(padding, 0, padding, 0);
        searchInput.setHint(hint);
        searchInput.setClickable(true);
        searchInput.setOnClickListener(v -> openSearch());
        root.addView(searchInput, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searchInput = null;
    }

    /** Shows the dialog where the place is typed; OK hands it to the listener. */
    private void openSearch() {
        Context context = requireContext();
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        input.setSingleLine(true);
        input.setHint(hint);
        new AlertDialog.Builder(context)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> select(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        input.requestFocus();
    }

    private void select(String typed) {
        String name = typed.trim();
        if (name.isEmpty()) {
            return;
        }
        String address = name;
        LatLng latLng = new LatLng(0, 0);
        if (Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(requireContext()).getFromLocationName(name, 1);
                if (found != null && !found.isEmpty()) {
                    Address first = found.get(0);
                    latLng = new LatLng(first.getLatitude(), first.getLongitude());
                    if (first.getMaxAddressLineIndex() >= 0) {
                        address = first.getAddressLine(0);
                    }
                }
            } catch (IOException | IllegalArgumentException e) {
                // No geocoding here: the place keeps 0,0.
            }
        }
        if (searchInput != null) {
            searchInput.setText(name);
        }
        if (listener != null) {
            listener.onPlaceSelected(new Place(name, address, latLng));
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
