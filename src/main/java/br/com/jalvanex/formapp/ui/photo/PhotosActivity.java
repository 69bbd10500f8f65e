/*
 * Pages through the attachments of one field value in a ViewPager, one PhotoDetailsFragment per
 * page, and lets the user delete the current photo or leave. The field value id, list position and
 * starting page come from intent extras. The field value is then read from the local repository,
 * and its getAttachmentsToShow list drives populateList. Deletion goes through a confirmation
 * dialog that calls back into this activity, marks the attachment removed and pending sync, and
 * rebuilds all pages from a fresh read. Changes reach the caller through notifyParent, which sets
 * the activity result delivered when the activity finishes.
 */
package br.com.jalvanex.formapp.ui.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.jalvanex.formapp.entities.Attachment;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository;
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository;
import br.com.jalvanex.formapp.util.ConfirmationDialogDelegate;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.enums.SyncStatusEnum;
import br.com.solnevik.app.ui.dialog.ChooseDialog;

import java.util.ArrayList;
import java.util.List;

public class PhotosActivity extends AppCompatActivity implements ConfirmationDialogDelegate {

    public static final String FIELD_VALUE_ID = "field_value_id";
    public static final String LIST_POSITION = "list_position";
    public static final String INITIAL_POSITION = "initial_position";
    public static final String UPDATE = "update";
    public ViewPager viewPager;
    public SectionsPagerAdapter sectionsPagerAdapter;
    /**
     * Only echoed back in the result intent.
     */
    public int listPosition;
    public FieldValue fieldValue;
    public TextView textViewCount;

    @Override
    public void clickedOnPositive(String tag) {
        deleteAttachment();
    }

    @Override
    public void clickedOnNegative(String tag) {

    }

    public void deleteAttachment() {
        int position = viewPager.getCurrentItem();

        // The cast holds because populateList adds only PhotoDetailsFragment instances, and
        // getItem returns the instance stored in the adapter's list.
        PhotoDetailsFragment photoDetailsFragment = (PhotoDetailsFragment) sectionsPagerAdapter.getItem(position);
        Attachment attachment = photoDetailsFragment.getAttachment();
        attachment.setRemoved(true);
        attachment.setSyncStatus(SyncStatusEnum.PENDING);

        new AttachmentsLocalRepository(0).createOrUpdate(attachment);

        notifyParent();

        // Reloads the field value so that populateList builds its pages from the stored state
        // after the save.
        loadFieldValue(fieldValue.getId());

        populateList();

        // Moves back one page after a delete: deleting the item at index 2 selects index 1, while
        // deleting index 0 stays on index 0.
        if (position > 0) {
            viewPager.setCurrentItem(position - 1);
        } else {
            viewPager.setCurrentItem(0);
        }

    }

    public final void loadFieldValue(int fieldValueId) {

        fieldValue = new FieldValuesLocalRepository(0).findOne(fieldValueId);

        // finish() only schedules the close, so callers still hold a null fieldValue and must
        // check it, as onCreate does.
        if (fieldValue == null) {
            finish();
        }

    }

    public void needUpdate() {
        fieldValue.setModified(true);
        new FieldValuesLocalRepository(0).update(fieldValue);

        notifyParent();
    }

    /**
     * Each call overwrites the previous result; setResult does not close the activity, so the
     * caller receives the result only when the activity finishes later.
     */
    public final void notifyParent() {
        Intent intent = new Intent();
        intent.putExtra(UPDATE, true);
        intent.putExtra(FIELD_VALUE_ID, fieldValue.getId());
        intent.putExtra(LIST_POSITION, listPosition);
        setResult(171, intent);
    }

    @Override
    public void onBackPressed() {

        // With no pages there is no fragment to save; populateList reaches this case when it calls
        // this method on an empty list.
        if (sectionsPagerAdapter.getCount() > 0) {
            PhotoDetailsFragment fragment = (PhotoDetailsFragment) sectionsPagerAdapter.getItem(viewPager.getCurrentItem());
            fragment.autoSave();
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_photos);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);

        textViewCount = findViewById(R.id.textView_count);

        sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(com.google.android.material.R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);

        // Without extras there is no field value id to load, so the activity closes before
        // touching the repository.
        Bundle b = getIntent() == null ? null : getIntent().getExtras();
        if (b == null) {
            finish();
            return;
        }

        listPosition = b.getInt(LIST_POSITION, 0);
        int initialPosition = b.getInt(PhotosActivity.INITIAL_POSITION, 0);
        int fieldValueId = b.getInt(FIELD_VALUE_ID, 0);

        loadFieldValue(fieldValueId);
        // loadFieldValue has already called finish; returning here keeps populateList from reading
        // a null field value.
        if (fieldValue == null) {
            return;
        }

        populateList();

        viewPager.setCurrentItem(initialPosition);

        // The counter text is refreshed only when a page becomes selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateCount();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_photos, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Home closes the activity but still falls through to super, unlike the two actions below,
        // which consume the event.
        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.action_update) {
            updateAttachment();
            return true;
        } else if (id == R.id.action_delete) {
            openDialogConfirmation();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void openDialogConfirmation() {
        ChooseDialog dialog = new ChooseDialog("",
                getString(R.string.ask_msg_exclusion_photo),
                this,
                "ask_out_form",
                getString(R.string.yes),
                getString(R.string.no));
        dialog.show(getSupportFragmentManager(), "confirmation_dialog");
    }

    /**
     * Builds a new fragment for each attachment currently in fieldValue and swaps the whole set
     * into the pager.
     */
    public final void populateList() {

        sectionsPagerAdapter.clean();
        viewPager.removeAllViews();

        for (Attachment attachment : fieldValue.getAttachmentsToShow()) {
            PhotoDetailsFragment photoDetailsFragment = PhotoDetailsFragment.newInstance();
            photoDetailsFragment.attachment = attachment;
            sectionsPagerAdapter.addItem(photoDetailsFragment);
        }

        // Detaching and reattaching the adapter makes the ViewPager drop its current pages and
        // request the items again.
        viewPager.setAdapter(null);
        viewPager.setAdapter(sectionsPagerAdapter);
        sectionsPagerAdapter.notifyDataSetChanged();

        // With no photos left to show, the screen is left through onBackPressed, which skips
        // autosave when there are no pages.
        if (sectionsPagerAdapter.getCount() == 0){
            onBackPressed();
        }

    }

    public void updateAttachment() {
        notifyParent();
        onBackPressed();
    }

    public void updateCount() {
        // Shows a one-based page number over the attachment count; the second of three photos
        // reads "2 / 3".
        String number = String.valueOf(viewPager.getCurrentItem() + 1) + " / " + fieldValue.getAttachmentsToShow().size();
        textViewCount.setText(number);
    }

    public class SectionsPagerAdapter extends FragmentStatePagerAdapter {

        public List<PhotoDetailsFragment> list = new ArrayList<>();

        public SectionsPagerAdapter(FragmentManager fm) {
            // Behavior 0 is FragmentStatePagerAdapter's mode that reports page visibility through
            // setUserVisibleHint.
            super(fm, 0);
        }

        public void addItem(PhotoDetailsFragment photoDetailsFragment) {
            list.add(photoDetailsFragment);
        }

        /**
         * Replaces the list instead of clearing it, so any earlier reference to the old list keeps
         * its old contents.
         */
        public void clean() {
            list = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "Não há fotos";
            if (list.isEmpty() == false) {
                title = "Foto posicao " + position;
            }
            return title;
        }
    }
}
