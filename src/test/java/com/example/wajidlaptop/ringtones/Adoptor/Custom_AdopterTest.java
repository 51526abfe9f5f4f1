/*
 * Robolectric tests that click the play and pause icons on list rows, then check which sound the
 * adapter's player holds, what state Robolectric reports for it, and which rows show the pause
 * icon. Each test starts the app fresh through AppStart.launch. The tap helper clicks an icon,
 * runs the main looper, and returns the player that the adapter's shared mediaPlayer field holds
 * at that moment. A player returned earlier can then be checked for release after a later tap.
 */
package com.example.wajidlaptop.ringtones.Adoptor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;

import com.example.wajidlaptop.ringtones.AppStart;
import com.example.wajidlaptop.ringtones.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Custom_AdopterTest {

    private ListView list;

    @Before
    public void startApp() throws Exception {
        // Every raw sound plays for 600 ms under Robolectric's MediaPlayer.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(600, 0));
        // The media info provider is set before launch, so any player the adapter creates later
        // gets the 600 ms duration.
        list = AppStart.launch().findViewById(R.id.list);
    }

    /** Taps the icon on a visible row and returns the adapter's player afterwards. */
    private MediaPlayer tap(int row, int icon) {
        list.getChildAt(row).findViewById(icon).performClick();
        // Runs the work queued on the main looper by the click, such as toasts and player
        // callbacks, so the asserts see settled state.
        shadowOf(getMainLooper()).idle();
        // The adapter keeps a single player in this field, so the value is whichever player the
        // latest tap left there.
        return ((Custom_Adopter) list.getAdapter()).mediaPlayer;
    }

    private boolean showsPause(int row) {
        View view = list.getChildAt(row);
        boolean pause = view.findViewById(R.id.pause).getVisibility() == View.VISIBLE;
        // Play and pause icons must be exclusive on every row: pause visible exactly when play is
        // gone.
        assertEquals(pause, view.findViewById(R.id.playPause).getVisibility() == View.GONE);
        return pause;
    }

    @Test
    public void playStartsTheRowsSoundAndOnlyThatRowShowsPause() {
        MediaPlayer first = tap(0, R.id.playPause);
        assertEquals("play", ShadowToast.getTextOfLatestToast());
        assertEquals(R.raw.arabic, shadowOf(first).getSourceResId());
        assertTrue(first.isPlaying());
        assertTrue(showsPause(0));
        assertFalse(showsPause(2));

        MediaPlayer second = tap(2, R.id.playPause);
        // END is the state after release(), so starting another row frees the previous player
        // rather than only stopping it.
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(R.raw.arabic2, shadowOf(second).getSourceResId());
        assertTrue(second.isPlaying());
        assertFalse(showsPause(0));
        assertTrue(showsPause(2));

        // Row 2's view, reused for a row scrolled into sight, shows that row's play icon.
        View reused = list.getAdapter().getView(20, list.getChildAt(2), list);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.playPause).getVisibility());
        assertEquals(View.GONE, reused.findViewById(R.id.pause).getVisibility());
    }

    @Test
    public void stopStopsTheSoundAndBringsBackThePlayIcon() {
        tap(1, R.id.playPause);
        MediaPlayer player = tap(1, R.id.pause);
        assertEquals("Stop", ShadowToast.getTextOfLatestToast());
        // IDLE rather than STOPPED or END means the player is reset but kept, and it stays in the
        // field until the next play.
        assertEquals(State.IDLE, shadowOf(player).getState());
        assertFalse(showsPause(1));

        // The next play releases the stopped player.
        MediaPlayer stopped = player;
        player = tap(3, R.id.playPause);
        assertEquals(State.END, shadowOf(stopped).getState());

        // A sound that played to its end leaves the pause icon; stop then only resets the icon.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(State.PLAYBACK_COMPLETED, shadowOf(player).getState());
        // Nothing restores the play icon when a sound completes.
        assertTrue(showsPause(3));
        tap(3, R.id.pause);
        assertEquals("Stop", ShadowToast.getTextOfLatestToast());
        // Stop on a finished player leaves its state untouched.
        assertEquals(State.PLAYBACK_COMPLETED, shadowOf(player).getState());
        assertFalse(showsPause(3));

        // Playing again releases the finished player.
        tap(3, R.id.playPause);
        assertEquals(State.END, shadowOf(player).getState());
    }
}
