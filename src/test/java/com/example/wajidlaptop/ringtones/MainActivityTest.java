/*
 * Robolectric tests of MainActivity. They check that the adapter renders every name from
 * Ringtones_names_Class in order. They also cover what the exit dialog's controls do: stay, end
 * the process, or open a store link. The last test checks the sequence of InterstitialAd log lines
 * across back presses. Every test launches the activity anew. The pressBack helper is shared and
 * insists that each back press leaves a showing exit dialog.
 */
package com.example.wajidlaptop.ringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.security.Permission;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startListsEveryRingtoneNameInOrder() throws Exception {
        ListView list = AppStart.launch().findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        // 62 is the length of the names array; the loop renders each position with a null
        // convertView, so every row is inflated fresh.
        assertEquals(62, adapter.getCount());
        for (int i = 0; i < 62; i++) {
            TextView name = adapter.getView(i, null, list).findViewById(R.id.tv_ringtone_name);
            assertEquals(Ringtones_names_Class.Ringtones_names[i], name.getText().toString());
        }
    }

    private static Custom_DilougeForExit pressBack(Activity activity) {
        activity.onBackPressed();
        // The cast fails if the latest dialog is anything other than the exit dialog.
        Custom_DilougeForExit dialog = (Custom_DilougeForExit) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksToExitNoStaysAndYesEndsTheProcess() throws Exception {
        Activity activity = AppStart.launch();
        Custom_DilougeForExit dialog = pressBack(activity);
        dialog.no.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        dialog = pressBack(activity);
        // Without this manager, System.exit would end the JVM running the tests. checkExit turns
        // the exit into an exception carrying the status. The empty checkPermission lets every
        // other check pass, including resetting the manager below.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.yes.performClick();
            fail("the process did not exit");
        } catch (SecurityException exit) {
            // The message shows the yes button exits with status 1.
            assertEquals("exit 1", exit.getMessage());
        } finally {
            // The manager is removed even when the assert fails, so later tests run without it.
            System.setSecurityManager(null);
        }
        // The exit threw before returning, so finish must have been called before System.exit.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachPromoImageOpensItsOwnStoreLinkAndClosesTheDialog() throws Exception {
        Activity activity = AppStart.launch();
        // The two arrays are paired by index: image i must open links[i].
        int[] images = {R.id.pro_correct, R.id.pro_doctor, R.id.pro_search};
        String[] links = {
                "https://play.google.com/store/apps/details?id=com.example.promo.first",
                "https://play.google.com/store/apps/details?id=com.example.promo.second",
                "https://play.google.com/store/apps/details?id=com.example.promo.third&hl=en"};
        for (int i = 0; i < 3; i++) {
            // Back is pressed each round because every image click closes the dialog.
            Custom_DilougeForExit dialog = pressBack(activity);
            dialog.findViewById(images[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only its
            // own click.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(links[i], opened.getDataString());
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void adsAlternateUnitsAndAnAdNotYetLoadedIsDroppedOnBack() throws Exception {
        Activity activity = AppStart.launch(); // the first ad loads as the activity starts
        String one = activity.getString(R.string.interstitial_one);
        String two = activity.getString(R.string.interstitial_two);
        pressBack(activity); // shows it; once it closes, the next ad loads on the other unit
        pressBack(activity); // that one has not loaded yet: none shows, a new one is asked for
        // Every InterstitialAd log message since launch is compared in order, so any extra load or
        // show anywhere fails the test.
        assertEquals(Arrays.asList("load " + one, "show " + one, "load " + two, "load " + two),
                ShadowLog.getLogsForTag("InterstitialAd").stream().map(item -> item.msg)
                        .collect(Collectors.toList()));
    }
}
