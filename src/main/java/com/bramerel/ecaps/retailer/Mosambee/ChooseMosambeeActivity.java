/*
 * Shows a chooser screen with two tappable panels, each of which opens MosambeeActivity with a
 * "TYPE" extra of "MPOS" or "MATM" so the next screen knows which mode was picked. The toolbar's
 * up button hides the soft keyboard and closes this screen, returning to whatever launched it. A
 * helper can show a long snackbar, anchored on the main layout, whose message text is recoloured
 * to the primary colour.
 */
package com.bramerel.ecaps.retailer.Mosambee;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.AppManager;
import com.bramerel.ecaps.LoadingDialog;
import com.bramerel.ecaps.R;
import com.google.android.material.snackbar.Snackbar;

public class ChooseMosambeeActivity extends AppCompatActivity {
    private String TAG = "ChooseMosambeeActivity ";
    private AppManager appManager;
    private LoadingDialog loadingDialog;
    private LinearLayout mainLayout,qPos_layout,mircoAtm_layout,chooseLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain my_toolbar, mainLayout, qPos_layout, mircoAtm_layout and
        // chooseLayout, because each is looked up by id below and the two panels get click
        // listeners straight away.
        setContentView(R.layout.activity_choose_matm);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        loadingDialog = new LoadingDialog(ChooseMosambeeActivity.this, R.style.ThemeDialogCustom);
        appManager = new AppManager(ChooseMosambeeActivity.this);

        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        qPos_layout = (LinearLayout) findViewById(R.id.qPos_layout);
        mircoAtm_layout = (LinearLayout) findViewById(R.id.mircoAtm_layout);
        chooseLayout = (LinearLayout) findViewById(R.id.chooseLayout);

        // The extra key and its value are plain strings, so the mode reaches the next screen only
        // if it reads the same "TYPE" key; a misspelling here compiles fine and is not detected.
        qPos_layout.setOnClickListener(view -> {
            Intent intent = new Intent(this,MosambeeActivity.class);
            intent.putExtra("TYPE","MPOS");
            startActivity(intent);
        });

        mircoAtm_layout.setOnClickListener(view -> {
             Intent intent = new Intent(this,MosambeeActivity.class);
            intent.putExtra("TYPE","MATM");
            startActivity(intent);
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow turned on by setDisplayHomeAsUpEnabled in onCreate, so
        // the arrow is handled here rather than by the default navigation.
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finish() so it does not stay open over the screen
            // underneath.
            appManager.hideSoftKeyBoard(ChooseMosambeeActivity.this);
            finish();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    private void ShowSnackBar(String Message) {
        Snackbar snackbar = Snackbar
                .make(mainLayout, Message, Snackbar.LENGTH_LONG);
        // Reaches into the snackbar's own view by id to recolour just the message text, leaving
        // the snackbar background unchanged.
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.colorPrimary));
        snackbar.show();
    }
}
