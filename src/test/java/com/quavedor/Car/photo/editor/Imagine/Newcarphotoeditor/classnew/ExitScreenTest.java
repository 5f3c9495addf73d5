/*
 * Opens the exit screen on its own twice, once for each button, and checks where each button
 * leaves the user.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exit screen home opens on back: exit closes it, home opens the home screen again. */
@RunWith(RobolectricTestRunner.class)
public class ExitScreenTest {

    @Test
    public void exitFinishesAndHomeReopensHome() {
        // Exit finishes without starting anything.
        Xzplopldfvbr1 exit = Robolectric.buildActivity(Xzplopldfvbr1.class).setup().get();
        exit.findViewById(R.id.exitbutton).performClick();
        assertTrue(exit.isFinishing());
        assertNull(shadowOf(exit).getNextStartedActivity());

        Xzplopldfvbr1 again = Robolectric.buildActivity(Xzplopldfvbr1.class).setup().get();
        again.findViewById(R.id.homebutton).performClick();
        assertTrue(again.isFinishing());
        // Home also finishes, and it starts the home screen by its class name within the app's
        // package.
        assertEquals(again.getPackageName() + ".Polaitosdosie1",
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
