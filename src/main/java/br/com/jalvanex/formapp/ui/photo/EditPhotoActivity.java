/*
 * Shows a photo that Glide loads from a path passed in the launching Intent, and lets the user
 * type a description for it. The description, the path and the attachment source go back to the
 * caller as an OK result. The result is set in save, which runs from onBackPressed, so the save
 * button, the toolbar home button and the system back key all report the result before the
 * activity finishes. The public key constants are shared by the incoming extras and the outgoing
 * result.
 */
package br.com.jalvanex.formapp.ui.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.com.jalvanex.formapp.util.AndroidUtils;
import br.com.jalvanex.formapp_android.R;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EditPhotoActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The same keys are used to read the launching extras and to write the result Intent.
     */
    public static final String DESCRIPTION_IMAGE = "description";
    public static final String PATH_IMAGE = "path_image";
    public static final String ATTACHMENT_SOURCE = "attachment_source";
    public EditText description;
    public FloatingActionButton fabSave;
    public ImageView photo;
    public String url;
    public String attachmentSource;

    public final void configView() {
        description = (EditText) findViewById(R.id.editText_image_description);

        fabSave = (FloatingActionButton) findViewById(R.id.fab_image_save);
        fabSave.setOnClickListener(this);

        photo = (ImageView) findViewById(R.id.imageView_photo);

        Glide.with(this)
                .load(url)
                .into(photo);
    }

    @Override
    public void onBackPressed() {
        // save must come before super.onBackPressed, because setResult has to run before the
        // activity finishes for the caller to receive the data.
        save();
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        // Sends the save button through onBackPressed, so saving and closing share one path.
        if (v == fabSave) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_photo);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_solnevik);
        toolbar.setTitle(getString(R.string.title_edit_photo));
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            if (bundle.containsKey(PATH_IMAGE)) {
                url = bundle.getString(PATH_IMAGE);
            }
            if (bundle.containsKey(ATTACHMENT_SOURCE)) {
                attachmentSource = bundle.getString(ATTACHMENT_SOURCE);
            }
        }

        // configView loads url into the ImageView, so it runs only after the extras have been
        // read.
        configView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Retorna o botão de voltar do Actionbar
        if( item.getItemId() == android.R.id.home ){
            // After onBackPressed has run, the super call still runs and returns its default
            // value.
            this.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // description is set only once configView has run, hence the null check before hiding the
        // keyboard.
        if (description != null) {
            AndroidUtils.hideKeyboard(this, description);
        }
    }

    public final void save() {
        Intent data = new Intent();
        // The description is returned even when it is empty; path and source are passed back
        // unchanged and are null if they were absent from the launching extras.
        data.putExtra(DESCRIPTION_IMAGE, description.getText().toString());
        data.putExtra(PATH_IMAGE, url);
        data.putExtra(ATTACHMENT_SOURCE, attachmentSource);
        setResult(RESULT_OK, data);
    }


}
