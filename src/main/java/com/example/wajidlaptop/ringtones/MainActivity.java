/*
 * Puts every ringtone name into the list through Custom_Adopter and creates the ShowInterstitial
 * helper, which onBackPressed depends on. Back never finishes the activity directly; it hands the
 * choice to the exit dialog.
 */
package com.example.wajidlaptop.ringtones;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.example.wajidlaptop.ringtones.Adoptor.Custom_Adopter;

public class MainActivity extends Activity {

    private ShowInterstitial showInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ListView list = findViewById(R.id.list);
        list.setAdapter(new Custom_Adopter(this, Ringtones_names_Class.Ringtones_names));
        showInterstitial = new ShowInterstitial(this);
    }

    @Override
    public void onBackPressed() {
        // Back shows an ad if one has loaded, then asks through the exit dialog.
        showInterstitial.showInterstitial();
        // super.onBackPressed is not called, so the activity stays open unless the dialog ends it.
        new Custom_DilougeForExit(this).show();
    }
}
