/*
 * Checks that the closable dialog shows a given view full screen in its container over the resumed
 * activity, tells its listener when the close button is shown or used, and reports that no
 * activity exists once the activity is paused.
 */
package com.smaato.sdk.richmedia.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.smaato.sdk.richmedia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClosableDialogTest {
    private final List<String> events = new ArrayList<>();
    /**
     * Records listener callbacks by name so their order and count can be compared.
     */
    private final ClosableDialog.CloseListener listener = new ClosableDialog.CloseListener() {
        @Override
        public void onCloseButtonClicked(ImageButton closeButton) {
            events.add("clicked");
        }

        @Override
        public void onCloseButtonShown(ImageButton closeButton) {
            events.add("shown");
        }

        @Override
        public void onNoActivity() {
            events.add("noActivity");
        }
    };

    @Test
    public void showsTheViewFullScreenOverTheResumedActivityAndReportsCloses() {
        // setup takes the activity through create, start and resume, giving the dialog a resumed
        // activity to show over.
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        ClosableDialog closableDialog = new ClosableDialog();
        View content = new View(activity.get());
        closableDialog.show(content, listener);
        // Idling the main looper lets the work posted by show finish before the dialog is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(dialog.findViewById(R.id.container), content.getParent());
        // The dialog window must carry the fullscreen flag.
        assertTrue((dialog.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        dialog.findViewById(R.id.close).performClick();
        // A back key release counts as a close click but a back key press does not, so just two
        // "clicked" entries follow "shown".
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Arrays.asList("shown", "clicked", "clicked"), events);

        closableDialog.dismiss();
        assertFalse(dialog.isShowing());

        // Once paused there is no resumed activity, so show reports noActivity as the fourth event
        // and builds no new dialog.
        activity.pause();
        closableDialog.show(new View(activity.get()), listener);
        assertEquals("noActivity", events.get(3));
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
