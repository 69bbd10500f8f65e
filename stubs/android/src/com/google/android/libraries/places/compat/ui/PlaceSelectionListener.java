// Stand-in for com.google.android.libraries.places.compat.ui.PlaceSelectionListener (Places
// compat library, not served here).
package com.google.android.libraries.places.compat.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.compat.Place;

public interface PlaceSelectionListener {

    void onPlaceSelected(Place place);

    void onError(Status status);
}
