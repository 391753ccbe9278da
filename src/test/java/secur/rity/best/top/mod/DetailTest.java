package secur.rity.best.top.mod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import secur.rity.best.top.mod.LikeData.LikeSingleItem;
import secur.rity.best.top.mod.LikeFrags.LikeeDet;
import secur.rity.best.top.mod.LikeFrags.LikeeMain;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * The package that installed mods are handed to.
     */
    private static final String MINECRAFT = "com.mojang.minecraftpe";
    private final Context context = RuntimeEnvironment.getApplication();
    private GeneralLikeChooser chooser;
    private Button download;

    @Before
    public void setUp() {
        Favourites.clear();
    }

    /** Opens the catalogue as the splash does and taps the first row, Wolf Pack. */
    private RecyclerView openWolfPack() {
        return openDetail(wolfPackRow());
    }

    /** Opens the catalogue as the splash does: its first row, Wolf Pack. */
    private View wolfPackRow() {
        chooser = Robolectric.buildActivity(GeneralLikeChooser.class).setup().get();
        return Screen.list(chooser, R.id.likee_main_recycler_view, 2).getChildAt(0);
    }

    private RecyclerView openDetail(View row) {
        row.performClick();
        // The detail fragment replaces the catalogue and shows a single row for the chosen mod.
        Screen.waitUntil(() -> Screen.shown(chooser) instanceof LikeeDet);
        download = chooser.findViewById(R.id.download_button);
        return Screen.list(chooser, R.id.likee_recycler_single_det, 1);
    }

    private byte[] asset(String path) throws IOException {
        try (InputStream in = context.getAssets().open(path)) {
            return in.readAllBytes();
        }
    }

    private void downloadWolfPack() {
        // The button starts on "download" and shows "install" once the file has been copied.
        assertEquals("download", download.getText().toString());
        download.performClick();
        Screen.waitUntil(() -> "install".equals(download.getText().toString()));
    }

    /** Downloads Wolf Pack, then taps install: returns the intent that the app starts. */
    private Intent installWolfPack() {
        downloadWolfPack();
        // Drops activities started earlier, so the intent read below is the one started by the
        // install tap.
        shadowOf(chooser).clearNextStartedActivities();
        download.performClick();
        // The install tap puts the button back to "download" at once.
        assertEquals("download", download.getText().toString());
        return shadowOf(chooser).getNextStartedActivity();
    }

    @Test
    public void tappingARowOpensItsDetailPageAndBackReturns() {
        // Stored first, so Wolf Pack opens as a favourite (unliked_finger).
        Favourites.store(new LikeSingleItem("wolf_pack.png", "wolf_pack.mcaddon", "Wolf Pack", "", true));
        View row = openWolfPack().getChildAt(0);
        // The detail page hides the bottom navigation. Back shows it again.
        assertEquals(View.GONE, chooser.findViewById(R.id.like_bottom_view).getVisibility());
        assertEquals("Wolf Pack", Screen.text(row, R.id.likee_detail_mod_title));
        assertEquals("Tame wolves that hunt together and guard your base.", Screen.text(row, R.id.likee_detail_mod_description));
        assertEquals(R.drawable.unliked_finger, Screen.fingerIcon(row));

        // The first tap removes the favourite and the second stores it again, with the database
        // polled after each.
        row.findViewById(R.id.fav_detail_likee_finger).performClick();
        assertEquals(R.drawable.liked_finger, Screen.fingerIcon(row));
        Screen.waitUntil(() -> Favourites.storedFiles().isEmpty());
        row.findViewById(R.id.fav_detail_likee_finger).performClick();
        Screen.waitUntil(() -> Favourites.storedFiles().equals(Collections.singletonList("wolf_pack.mcaddon")));

        chooser.findViewById(R.id.arrow_back).performClick();
        assertTrue(Screen.shown(chooser) instanceof LikeeMain);
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.like_bottom_view).getVisibility());
    }

    @Test
    public void aFavouriteChangedOnItsRowShowsSoOnItsDetailPage() {
        Favourites.store(new LikeSingleItem("wolf_pack.png", "wolf_pack.mcaddon", "Wolf Pack", "", true));
        View wolf = wolfPackRow();
        wolf.findViewById(R.id.fav_detail_likee_finger).performClick();
        Screen.waitUntil(() -> Favourites.storedFiles().isEmpty());
        // The detail page opened from the same row must show the state just changed on that row,
        // not the state at load time.
        assertEquals(R.drawable.liked_finger, Screen.fingerIcon(openDetail(wolf).getChildAt(0)));
    }

    @Test
    public void downloadCopiesTheModFileOutOfTheAssets() throws IOException {
        openWolfPack();
        List<String> texts = Screen.textsShownBy(download);
        downloadWolfPack();
        assertEquals(Arrays.asList("downloading", "install"), texts);
        // The copy goes to ModFiles/<mod file> under the app's external files dir and must equal
        // the asset byte for byte.
        File copied = new File(context.getExternalFilesDir(null), "ModFiles/wolf_pack.mcaddon");
        assertArrayEquals(asset("catalog/wolf_pack.mcaddon"), Files.readAllBytes(copied.toPath()));
    }

    @Test
    public void installOpensMinecraftsStorePageThenHandsTheFileToMinecraft() {
        openWolfPack();
        List<String> texts = Screen.textsShownBy(download);
        // With no launcher activity known for the package, install opens its store page.
        Intent store = installWolfPack();
        assertEquals(Arrays.asList("downloading", "install", "download"), texts);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + MINECRAFT), store.getData());

        // Registers a launcher activity for the package. Install then hands the file over through
        // the app's content provider with a generic binary type.
        ComponentName launcher = new ComponentName(MINECRAFT, MINECRAFT + ".MainActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        Intent view = installWolfPack();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/octet-stream", view.getType());
        assertEquals(Uri.parse("content://secur.rity.best.top.mod.provider/mod_files/wolf_pack.mcaddon"), view.getData());
    }

    @Test
    public void refusedStoragePermissionShowsAToast() {
        openWolfPack();
        // Opening the detail page asks for both storage permissions in this order.
        ShadowActivity.PermissionsRequest request = shadowOf(chooser).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE),
                Arrays.asList(request.requestedPermissions));
        chooser.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("No permission granted !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCopyThatCannotBeWrittenLeavesTheButtonOnDownload() throws IOException, InterruptedException {
        openWolfPack();
        // A plain file named ModFiles takes the place of the directory, so the copy cannot be
        // written.
        assertTrue(new File(context.getExternalFilesDir(null), "ModFiles").createNewFile());
        List<String> texts = Screen.textsShownBy(download);
        download.performClick();
        // Real time for the copy thread and looper time for any delayed update. Not even
        // "downloading" may be shown.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Collections.emptyList(), texts);
    }

    @Test
    public void leavingTheDetailPageBeforeItLoadsDoesNotCrash() throws ReflectiveOperationException {
        View wolf = wolfPackRow();
        // Back is tapped while the detail page's Room queries are held, before its load finishes.
        assertEquals(Collections.emptyList(), Screen.crashesOfStepsTakenWhileLoading(() -> {
            wolf.performClick();
            Screen.waitUntil(() -> Screen.shown(chooser) instanceof LikeeDet);
            chooser.findViewById(R.id.arrow_back).performClick();
        }));
    }
}
