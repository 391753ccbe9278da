package secur.rity.best.top.mod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CollateTest {
    @Test
    public void splashCountsDotsThenOpensTheCatalogue() {
        ActivityController<Collate> controller = Robolectric.buildActivity(Collate.class).create();
        Collate splash = controller.get();
        // The recorder is attached after create and before start, so it sees every dot from the
        // first.
        List<String> dots = Screen.textsShownBy(splash.findViewById(R.id.loading_dots));
        controller.start().resume().visible();
        // The splash finishes itself once it has opened the catalogue.
        Screen.waitUntil(splash::isFinishing);
        assertEquals(Arrays.asList(".", "..", "..."), dots);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GeneralLikeChooser.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backDuringTheSplashOpensNothing() throws InterruptedException {
        Collate splash = Robolectric.buildActivity(Collate.class).create().get();
        List<String> dots = Screen.textsShownBy(splash.findViewById(R.id.loading_dots));
        // Back is pressed before start, while the dots are still counting.
        splash.onBackPressed();
        // The dots still run to three. The real sleep and the idle then give any delayed start
        // time to happen, so the null below means nothing was opened.
        Screen.waitUntil(() -> dots.size() == 3);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
