/*
 * Shows a borderless exit dialog over a given activity, with yes and no buttons and three
 * promotional images. onCreate wires each of these views to this dialog's own onClick, which picks
 * the action by view id: yes closes the activity and ends the process, each image opens a store
 * page through the activity, and no just closes the dialog.
 */
package com.example.wajidlaptop.ringtones;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

public class Custom_DilougeForExit extends Dialog implements
        View.OnClickListener {

    public Activity c;
    public Dialog d;
    public Button yes, no;
    Animation animation;
    ImageView pro_search;
    ImageView pro_doctor;
    ImageView pro_correct;
    Uri uri;
    Intent intent;
    public Custom_DilougeForExit(Activity c) {
        super(c);
        this.c = c;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background is made transparent so only the layout's own drawn shape shows,
        // and the no-title feature is requested before setContentView, as Android requires.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.diologue_layout);
        pro_correct = findViewById(R.id.pro_correct);
        pro_doctor = findViewById(R.id.pro_doctor);
        pro_search = findViewById(R.id.pro_search);
        yes = findViewById(R.id.btn_yes);
        no = findViewById(R.id.btn_no);
        yes.setOnClickListener(this);
        no.setOnClickListener(this);
        pro_correct.setOnClickListener(this);
        pro_doctor.setOnClickListener(this);
        pro_search.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each case breaks out of the switch instead of returning, so the dismiss() after it runs
        // for every click, including after a store page has been opened.
        switch (v.getId()) {

            case R.id.btn_yes:
                // The activity is finished first, then System.exit ends the whole process with
                // status 1.
                c.finish();
                System.exit(1);
                break;

            case R.id.pro_correct: {
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.promo.first");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                c.startActivity(intent);
                break;
            }

            case R.id.pro_doctor: {
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.promo.second");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                c.startActivity(intent);
                break;
            }

            case R.id.pro_search: {
                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.promo.third&hl=en");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                c.startActivity(intent);
                break;
            }

            case R.id.btn_no:
                dismiss();
                break;
        }
        dismiss();
    }


}
