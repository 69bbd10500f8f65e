/*
 * Clears focus from the list's focused child as soon as the user starts a touch scroll, so an
 * editing row gives up focus before it scrolls. Plain scroll position updates are ignored.
 */
package br.com.jalvanex.formapp.util;

import android.view.View;
import android.widget.AbsListView;

public class FormFillOnScrollListener implements AbsListView.OnScrollListener {
    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
        if (SCROLL_STATE_TOUCH_SCROLL == scrollState) {
            View currentFocus = listView.getFocusedChild();
            if (currentFocus != null) {
                currentFocus.clearFocus();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
