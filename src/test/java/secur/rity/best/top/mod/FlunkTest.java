package secur.rity.best.top.mod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FlunkTest {
    @Test
    public void launcherOpensSubscriptionScreenThatStaysUnpaid() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Flunk flunk = Robolectric.buildActivity(Flunk.class, launch).setup().get();
        flunk.findViewById(R.id.wulf).performClick();
        assertEquals("no sku`s", ShadowToast.getTextOfLatestToast());
        assertFalse(flunk.isFinishing());
        assertNull(shadowOf(flunk).getNextStartedActivity());
    }
}
