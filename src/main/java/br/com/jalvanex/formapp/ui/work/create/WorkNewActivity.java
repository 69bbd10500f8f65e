/*
 * Runs the screen for starting new work from a form, with a toolbar, a two-tab TabLayout and a
 * ViewPager fed by WorkNewTabAdapter. onCreate builds the tabs before the pager, because the
 * adapter's page count comes from tabLayout.getTabCount(). Selecting a tab moves the pager and
 * recolors that tab's custom label. Swiping pages moves the tab indicator through a page-change
 * listener. When request 456 returns OK with a "close" extra, the screen closes as if back were
 * pressed.
 */
package br.com.jalvanex.formapp.ui.work.create;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import br.com.jalvanex.formapp.util.PermissionChecker;
import br.com.jalvanex.formapp_android.R;

import com.google.android.material.tabs.TabLayout;

public class WorkNewActivity extends AppCompatActivity {

    public static String TAG = "WorkNewActivity";
    public static String KEY_BUNDLE_TICKET_DATA = "TicketData";
    public static String KEY_BUNDLE_RESOURCE_ID = "ResourceId";

    public WorkNewTabAdapter adapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public PermissionChecker permissionChecker;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // WorkNewModelsFragment opens ResourcePlaceCustomerActivity with code 456 through this
        // activity, so that screen's result arrives here.
        if (requestCode == 456 && resultCode == RESULT_OK && intent.hasExtra("close")) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_new);

        if (permissionChecker == null) {
            permissionChecker = new PermissionChecker();
        }

        viewPager = findViewById(R.id.container);
        tabLayout = findViewById(R.id.tabs_solnevik);
        Toolbar toolbar = findViewById(R.id.toolbar_solnevik);
        toolbar.setTitle(R.string.title_work_create_whatForm);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        setTabLayout();
        setPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears WorkNewTabAdapter's static instance field so that reference does not outlive this
        // activity.
        WorkNewTabAdapter.instance = null;
    }

    public final void setPager() {
        // Must run after setTabLayout. Once both tabs exist, the count passed here is 2.
        adapter = WorkNewTabAdapter.getInstance(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // A limit of 8 is more than the two pages, so both page fragments stay alive off screen
        // instead of being rebuilt on tab switches.
        viewPager.setOffscreenPageLimit(8);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    public final void setTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText("MEUS FORMULÁRIOS"));
        tabLayout.addTab(tabLayout.newTab().setText("MODELOS"));

        // The casts below rely on each tab's custom view being the TextView set in the loop
        // further down.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.colorPrimary));
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                ((TextView) tab.getCustomView()).setTextColor(getResources().getColor(R.color.grayTab));
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });

        //set custom font to tabs of Tab Layout
        Typeface typeface;
        // Resources.getFont exists only from API 26 (O), so older devices load the same font
        // through ResourcesCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            typeface = getResources().getFont(R.font.gotham_bold);
        } else {
            typeface = ResourcesCompat.getFont(this, R.font.gotham_bold);
        }

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TextView tv = new TextView(this);
            tv.setText(tabLayout.getTabAt(i).getText());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(14);
            tv.setTypeface(typeface);
            // TabLayout selects the first added tab by default, so tab 0 starts in the selected
            // color and the listener recolors tabs from then on.
            if (i == 0) { //color first tab
                tv.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tv.setTextColor(getResources().getColor(R.color.grayTab));
            }
            tabLayout.getTabAt(i).setCustomView(tv);

        }
    }
}
