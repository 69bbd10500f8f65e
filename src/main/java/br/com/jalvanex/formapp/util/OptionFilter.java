/*
 * performFiltering returns null and publishResults does nothing, so this filter leaves any
 * adapter's data as it is.
 */
package br.com.jalvanex.formapp.util;

import android.widget.Filter;

public class OptionFilter extends Filter {
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        return null;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {

    }
}
