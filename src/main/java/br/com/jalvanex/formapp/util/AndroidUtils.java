package br.com.jalvanex.formapp.util;

import android.content.Context;
import android.view.View;

/**
 * Static entry for the old Java screens; the work is done by the app's AndroidUtils.
 */
public class AndroidUtils {

    public static void hideKeyboard(Context context, View view) {
        br.com.solnevik.app.util.AndroidUtils.INSTANCE.hideKeyboard(context, view);
    }
}
