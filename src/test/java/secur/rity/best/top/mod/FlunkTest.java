package secur.rity.best.top.mod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Collections;

import secur.rity.best.top.mod.databinding.BillactivityLayoutBindingImpl;

/** The store's answers reach Flunk only through these calls of its listener methods. */
@RunWith(RobolectricTestRunner.class)
public class FlunkTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private Flunk flunk;

    @Before
    public void setUp() {
        // Started with the launcher intent, so it opens as a launcher would open it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        flunk = Robolectric.buildActivity(Flunk.class, launch).setup().get();
    }

    private static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }

    private static SkuDetails sku(String id) throws JSONException {
        // A subscription SKU whose price, €4.99, should replace the "$31.99" written in the string
        // resources.
        return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"€4.99\","
                + "\"price_amount_micros\":4990000,\"price_currency_code\":\"EUR\"}");
    }

    private String text(int id) {
        return ((TextView) flunk.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensSubscriptionScreenThatStaysUnpaid() {
        assertTrue(DataBindingUtil.getBinding(flunk.findViewById(R.id.hbilling)) instanceof BillactivityLayoutBindingImpl);
        VideoView video = flunk.findViewById(R.id.videoFix);
        // The video plays R.raw.mov from an android.resource URI and is started at once.
        assertEquals("android.resource://" + context.getPackageName() + "/" + R.raw.mov, shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
        // A fresh player is handed to the prepared listener, so any looping it sets is visible
        // here.
        MediaPlayer player = new MediaPlayer();
        shadowOf(video).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        ImageView buy = flunk.findViewById(R.id.wulf);
        // The buy image is loaded as a GIF on another thread, so it is polled.
        Screen.waitUntil(() -> buy.getDrawable() instanceof GifDrawable);

        flunk.findViewById(R.id.wulf).performClick();
        // Without SKU details the buy tap only toasts, and the screen neither finishes nor opens
        // anything.
        assertEquals("no sku`s", ShadowToast.getTextOfLatestToast());
        assertFalse(flunk.isFinishing());
        assertNull(shadowOf(flunk).getNextStartedActivity());
    }

    @Test
    public void setupWithNoPurchaseKeepsThePaywall() {
        // Setup succeeding with no purchase hides R.id.wol and keeps the paywall open.
        flunk.onBillingSetupFinished(result(BillingClient.BillingResponseCode.OK));
        assertEquals(View.GONE, flunk.findViewById(R.id.wol).getVisibility());
        assertFalse(flunk.isFinishing());
        assertNull(shadowOf(flunk).getNextStartedActivity());
    }

    @Test
    public void skuDetailsPutTheStorePriceInTheTexts() throws JSONException {
        String title = context.getString(R.string.wolfTitle);
        // An ERROR response is ignored even with the right SKU, and an OK response with another
        // SKU id is ignored too. The title keeps its resource price and the tap still toasts.
        flunk.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.ERROR), new ArrayList<>(Collections.singletonList(sku("wolf_forest"))));
        flunk.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK), new ArrayList<>(Collections.singletonList(sku("other_sku"))));
        assertEquals(title, text(R.id.tvLineT));
        flunk.findViewById(R.id.wulf).performClick();
        assertEquals("no sku`s", ShadowToast.getTextOfLatestToast());

        // Toasts are cleared so the zero count below shows that the tap made none.
        ShadowToast.reset();
        flunk.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK), new ArrayList<>(Collections.singletonList(sku("wolf_forest"))));
        // Only an OK response naming wolf_forest puts the store price into both texts.
        assertEquals(title.replace("$31.99", "€4.99"), text(R.id.tvLineT));
        assertEquals(context.getString(R.string.wolfFull).replace("$31.99", "€4.99"), text(R.id.tvLineF));
        assertFalse(text(R.id.tvLineT).contains("$31.99"));
        flunk.findViewById(R.id.wulf).performClick();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void privacyAndTermsOpenTheirLinks() {
        flunk.findViewById(R.id.tvPrivaCi).performClick();
        Intent privacy = shadowOf(flunk).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(context.getString(R.string.linkyPrivacy)), privacy.getData());
        flunk.findViewById(R.id.tvTermKs).performClick();
        assertEquals(Uri.parse(context.getString(R.string.linkyTerms)), shadowOf(flunk).getNextStartedActivity().getData());
    }

    @Test
    public void onlyAnAcknowledgedPurchaseOpensTheSplash() {
        // Only an OK acknowledgement opens the splash and finishes the paywall.
        flunk.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.ERROR));
        assertFalse(flunk.isFinishing());
        flunk.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.OK));
        assertEquals(Collate.class.getName(), shadowOf(flunk).getNextStartedActivity().getComponent().getClassName());
        assertTrue(flunk.isFinishing());
    }
}
