/*
 * Exercises the screens that the game screen starts for keyboard input, date picking and video.
 * Each test calls one of the game's show methods, builds the screen it asked for from the intent
 * it sent, acts on that screen, and for input screens hands the result back. open checks the
 * requested screen class and builds it from that same intent. returnResult requires the screen to
 * be finishing, then delivers its result code and intent to the game as the answer to its pending
 * start-for-result request, so the game's result fields can be read afterwards.
 */
package com.evtetec.infinity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.InputType;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystem;

import java.util.Calendar;

import com.evtetec.disneyinfinity2_goo.R;

@RunWith(RobolectricTestRunner.class)
public class InputScreensTest {
    private InfinityNativeActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(InfinityNativeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the screen that the game screen asked for. */
    private <T extends Activity> T open(Class<T> type) {
        // Peeking leaves the intent queued, so returnResult can still take it with
        // getNextStartedActivityForResult.
        Intent started = shadowOf(game).peekNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Hands the screen's result back to the game screen. */
    private void returnResult(Activity screen) {
        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        shadowOf(game).receiveResult(shadowOf(game).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void typedTextComesBackCutAtMaxLength() {
        game.showKeyboardInput("Name", "Your name", "Done", 5, false);
        KeyboardInputActivity keyboard = open(KeyboardInputActivity.class);
        assertEquals("Name", keyboard.getTitle().toString());
        assertEquals("Done", ((TextView) keyboard.findViewById(R.id.btnKeyboardInput)).getText().toString());
        keyboard.mEdit.setText("Stitches");
        keyboard.findViewById(R.id.btnKeyboardInput).performClick();
        returnResult(keyboard);
        // "Stitches" cut to the maximum length of 5 gives "Stitc".
        assertEquals("Stitc", game.keyboardInput);
    }

    @Test
    public void passwordLayoutAndLongHintInLabel() {
        String hint = "Please type the password of your account here";
        game.showKeyboardInput("Login", hint, "OK", 20, true);
        KeyboardInputActivity keyboard = open(KeyboardInputActivity.class);
        EditText field = keyboard.findViewById(R.id.keyboardInputEditText);
        // Only the variation bits are compared, since the input class bits are masked away.
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD,
                field.getInputType() & InputType.TYPE_MASK_VARIATION);
        assertEquals(hint, field.getHint().toString());
        // The hint is expected both as the field's hint and as the text of the label above it.
        assertEquals(hint, keyboard.mTextView.getText().toString());
    }

    @Test
    public void defaultDateIsPreselectedAndChangedDateComesBack() {
        game.showDatePicker("Birthday", "Set", 24, 12, 2014);
        DatePickerInputActivity dates = open(DatePickerInputActivity.class);
        DatePicker picker = dates.findViewById(R.id.datePickerField);
        assertEquals(24, picker.getDayOfMonth());
        // DatePicker counts months from 0, so the game's month 12 shows as 11. In the other
        // direction, the picked month 2 comes back to the game as 3.
        assertEquals(11, picker.getMonth());
        assertEquals(2014, picker.getYear());
        picker.updateDate(2015, 2, 7);
        dates.findViewById(R.id.btnChangeDate).performClick();
        returnResult(dates);
        assertEquals(7, game.dateDay);
        assertEquals(3, game.dateMonth);
        assertEquals(2015, game.dateYear);
        assertNotNull(game.dateText);
    }

    @Test
    public void noDefaultDateKeepsToday() {
        // Zero for the day, month and year is expected to mean "no default date".
        game.showDatePicker("Birthday", "Set", 0, 0, 0);
        DatePicker picker = open(DatePickerInputActivity.class).findViewById(R.id.datePickerField);
        Calendar today = Calendar.getInstance();
        // Today is taken from Robolectric's clock, the same one the picker reads, so the
        // comparison does not depend on the real date.
        today.setTimeInMillis(ShadowSystem.currentTimeMillis());
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
    }

    @Test
    public void videoPlaysUrlAndClosesOnCompletion() {
        game.playVideo("http://127.0.0.1/intro.mp4");
        VideoPlayerActivity video = open(VideoPlayerActivity.class);
        VideoView view = video.findViewById(R.id.video_view);
        assertEquals("http://127.0.0.1/intro.mp4", shadowOf(view).getVideoPath());
        // No playback runs, so the completion listener is fired by hand with a new MediaPlayer,
        // and the screen is expected to close.
        shadowOf(view).getOnCompletionListener().onCompletion(new MediaPlayer());
        assertTrue(video.isFinishing());
    }
}
