package com.example.wajidlaptop.ringtones.Adoptor;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.wajidlaptop.ringtones.R;
import com.example.wajidlaptop.ringtones.Ringtones_names_Class;

public class Custom_Adopter extends BaseAdapter
{
    Context mcontext;
    String[] names;
    ImageView pause;
    ImageView playPause;
    MediaPlayer mediaPlayer;
    int playState=0;
    int pos;

    public Custom_Adopter(Context mcontext, String[] names)
    {
        this.mcontext=mcontext;
        this.names=names;

    }

    @Override
    public int getCount() {
        // The row count comes from Ringtones, not from names, so names must have at least as many
        // entries or getView goes out of bounds.
        return Ringtones_names_Class.Ringtones.length;
    }

    @Override
    public Object getItem(int i) {
        return  Ringtones_names_Class.Ringtones[i];
    }


    @Override
    public long getItemId(int i) {
        return  i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        if(convertView==null){

            LayoutInflater layoutInflater=LayoutInflater.from(mcontext);
            convertView=layoutInflater.inflate(R.layout.custom_adopter,null);

        }

            TextView tv_ringtone_name = convertView.findViewById(R.id.tv_ringtone_name);
        playPause = convertView.findViewById(R.id.playPause);
        pause = convertView.findViewById(R.id.pause);
        tv_ringtone_name.setText(names[position]);

        // Only the row at pos shows the pause icon, and only while playState is 1; every other row,
        // including a reused row view, shows the play icon.
        if (pos == position && playState == 1) {
            playPause.setVisibility(View.GONE);
            pause.setVisibility(View.VISIBLE);
        } else {
            playPause.setVisibility(View.VISIBLE);
            pause.setVisibility(View.GONE);
        }


        //here,when we click on pause image of the listView Item.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // pos is set before the redraw so that the next getView pass updates the icons on
               // the clicked row.
               pos =  position;
                stopMethod();
                notifyDataSetChanged();

            }
        });

        //here,we press play_pause.
        playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 pos =  position;
                play( position);
                notifyDataSetChanged();


            }
        });
        return convertView;
    }


    public void play(int pos){
        // playState 1 makes the row at pos show the pause icon on the next redraw.
        playState=1;
        Toast.makeText(mcontext,"play",Toast.LENGTH_SHORT).show();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            notifyDataSetChanged();
        }
        // The previous player, whether stopped, reset or finished, is released before a new one
        // is made.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // The parameter shadows the field pos. It indexes Ringtones directly, so it must fall
        // within 0 to getCount() - 1.
        mediaPlayer=MediaPlayer.create(mcontext, Ringtones_names_Class.Ringtones[pos]);
        mediaPlayer.start();
    }

    public void stopMethod(){
        // playState is reset even when nothing is playing, so the row's play icon comes back
        // after the next redraw.
        playState=0;
        Toast.makeText(mcontext,"Stop",Toast.LENGTH_SHORT).show();
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }
}
