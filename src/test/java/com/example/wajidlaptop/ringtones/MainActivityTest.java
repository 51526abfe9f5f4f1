package com.example.wajidlaptop.ringtones;

import static org.junit.Assert.assertEquals;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startListsEveryRingtoneNameInOrder() throws Exception {
        ListView list = (ListView) AppStart.launch().findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(62, adapter.getCount());
        for (int i = 0; i < 62; i++) {
            TextView name = (TextView) adapter.getView(i, null, list).findViewById(R.id.tv_ringtone_name);
            assertEquals(Ringtones_names_Class.Ringtones_names[i], name.getText().toString());
        }
    }
}
