/*
 * Presents four money-transfer channel options. Tapping one starts that channel's remitter or
 * wallet check activity and finishes this screen, so going back from the next screen does not
 * return here. The toolbar's up arrow simply finishes the activity.
 */
package com.bramerel.ecaps.retailer;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bramerel.ecaps.R;

public class ChooseChannelActivity extends AppCompatActivity {
    private Toolbar myToolbar;
    /**
     * Each layout is a tappable option bound to exactly one target activity below.
     */
    private LinearLayout maximaLayout,primeLayout,ultimaLayout,nanoLayout;
    private String TAG="ChooseChannelActivity ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_channel);
        // The toolbar becomes the action bar with its title hidden. Its home-as-up arrow is
        // handled in onOptionsItemSelected.
        myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        maximaLayout = (LinearLayout)findViewById(R.id.layout_maxima);
        primeLayout = (LinearLayout)findViewById(R.id.layout_prime);
        ultimaLayout = (LinearLayout)findViewById(R.id.layout_ultima);
        nanoLayout = (LinearLayout)findViewById(R.id.layout_nano);

        // Every option calls finish() right after starting its activity, which removes this
        // chooser from the back stack.
        maximaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChooseChannelActivity.this,MaximaCheckRemitterActivity.class));
                finish();
            }
        });

        primeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChooseChannelActivity.this, PWCheckWalletExistActivity.class));
                finish();
            }
        });

        ultimaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChooseChannelActivity.this,UltimaCheckRemitterExistActivity.class));
                finish();
            }
        });

        nanoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ChooseChannelActivity.this, ItzCheckRemitterActivity.class));
                finish();
            }
        });
    }


    /**
     * The up arrow finishes this activity; any other menu item falls back to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuitemId = item.getItemId();
        if (menuitemId == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
