package secur.rity.best.top.mod;

import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import secur.rity.best.top.mod.LikeData.LikeSingleItem;
import secur.rity.best.top.mod.LikeFrags.LikeeFav;
import secur.rity.best.top.mod.LikeFrags.LikeeMain;

/**
 * Robolectric runs the real activity, fragments and Room database on the JVM, so each test waits
 * for the app's own threads through Screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    private GeneralLikeChooser chooser;

    @Before
    public void setUp() {
        // Favourites persist across tests, so a mod stored by an earlier test would otherwise show
        // as a favourite here.
        Favourites.clear();
    }

    /**
     * Stores both catalogue mods, so the favourites tab starts with two rows: Wolf Pack first,
     * then Forest House.
     */
    private static void storeBothMods() {
        Favourites.store(new LikeSingleItem("wolf_pack.png", "wolf_pack.mcaddon", "Wolf Pack", "Wolves", true));
        Favourites.store(new LikeSingleItem("forest_house.png", "forest_house.mcworld", "Forest House", "Cabin", true));
    }

    /** Selects the bottom navigation's favourites item and waits until LikeeFav shows. */
    private void showFavourites() {
        ((BottomNavigationView) chooser.findViewById(R.id.like_bottom_view)).setSelectedItemId(R.id.likee_fav_item);
        Screen.waitUntil(() -> Screen.shown(chooser) instanceof LikeeFav);
    }

    @Test
    public void catalogueListsEveryModAndMarksStoredFavourites() {
        // Stored before the activity is built, so the first load of the list already sees it. The
        // row's text comes from the catalogue, not from the stored item's empty description.
        Favourites.store(new LikeSingleItem("forest_house.png", "forest_house.mcworld", "Forest House", "", true));
        chooser = Robolectric.buildActivity(GeneralLikeChooser.class).setup().get();
        assertTrue(Screen.shown(chooser) instanceof LikeeMain);
        RecyclerView list = Screen.list(chooser, R.id.likee_main_recycler_view, 2);
        View wolf = list.getChildAt(0);
        View house = list.getChildAt(1);
        assertEquals("Wolf Pack", Screen.text(wolf, R.id.likee_detail_mod_title));
        assertEquals("Tame wolves that hunt together and guard your base.", Screen.text(wolf, R.id.likee_detail_mod_description));
        assertEquals("Forest House", Screen.text(house, R.id.likee_detail_mod_title));
        assertEquals("A cabin deep in a birch forest, ready to move into.", Screen.text(house, R.id.likee_detail_mod_description));
        // A stored favourite shows unliked_finger and a mod that is not stored shows liked_finger,
        // as these two asserts fix.
        assertEquals(R.drawable.liked_finger, Screen.fingerIcon(wolf));
        assertEquals(R.drawable.unliked_finger, Screen.fingerIcon(house));
    }

    @Test
    public void fingerTogglesTheModInTheDatabase() {
        chooser = Robolectric.buildActivity(GeneralLikeChooser.class).setup().get();
        View wolf = Screen.list(chooser, R.id.likee_main_recycler_view, 2).getChildAt(0);
        // The icon changes at once, but the database write runs on another thread, so the stored
        // list is polled.
        wolf.findViewById(R.id.fav_detail_likee_finger).performClick();
        assertEquals(R.drawable.unliked_finger, Screen.fingerIcon(wolf));
        Screen.waitUntil(() -> Favourites.storedFiles().equals(Collections.singletonList("wolf_pack.mcaddon")));
        wolf.findViewById(R.id.fav_detail_likee_finger).performClick();
        assertEquals(R.drawable.liked_finger, Screen.fingerIcon(wolf));
        Screen.waitUntil(() -> Favourites.storedFiles().isEmpty());
    }

    @Test
    public void favouritesTabListsStoredModsLive() {
        storeBothMods();
        chooser = Robolectric.buildActivity(GeneralLikeChooser.class).setup().get();
        Screen.list(chooser, R.id.likee_main_recycler_view, 2);
        showFavourites();
        RecyclerView favourites = Screen.list(chooser, R.id.likee_recycler_favorites, 2);
        assertEquals("Wolf Pack", Screen.text(favourites.getChildAt(0), R.id.likee_detail_mod_title));
        // Removing a favourite on its own tab must drop the row without reopening the tab. The
        // same RecyclerView then holds one row.
        favourites.getChildAt(0).findViewById(R.id.fav_detail_likee_finger).performClick();
        Screen.list(chooser, R.id.likee_recycler_favorites, 1);
        assertEquals("Forest House", Screen.text(favourites.getChildAt(0), R.id.likee_detail_mod_title));
        assertEquals(Collections.singletonList("forest_house.mcworld"), Favourites.storedFiles());

        ((BottomNavigationView) chooser.findViewById(R.id.like_bottom_view)).setSelectedItemId(R.id.likee_main_item);
        Screen.waitUntil(() -> Screen.shown(chooser) instanceof LikeeMain);
    }

    @Test
    public void leavingTheCatalogueBeforeItLoadsDoesNotCrash() throws ReflectiveOperationException {
        // Room queries are held, so the activity is built and the tab switched before either
        // fragment's load finishes. Those loads must then complete without throwing.
        assertEquals(Collections.emptyList(), Screen.crashesOfStepsTakenWhileLoading(() -> {
            chooser = Robolectric.buildActivity(GeneralLikeChooser.class).setup().get();
            showFavourites();
        }));
    }

    @Test
    public void favouritesBackFromADetailPageShowEachChangeOnce() {
        storeBothMods();
        chooser = Robolectric.buildActivity(GeneralLikeChooser.class).setup().get();
        showFavourites();
        Screen.list(chooser, R.id.likee_recycler_favorites, 2).getChildAt(0).performClick();
        Screen.waitUntil(() -> chooser.findViewById(R.id.arrow_back) != null);
        chooser.findViewById(R.id.arrow_back).performClick();
        RecyclerView favourites = Screen.list(chooser, R.id.likee_recycler_favorites, 2);
        // A one-element array, so the anonymous observer can count.
        int[] changes = {0};
        // Registered only after the detail round trip, so only changes caused by the tap below are
        // counted.
        favourites.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        favourites.getChildAt(0).findViewById(R.id.fav_detail_likee_finger).performClick();
        Screen.list(chooser, R.id.likee_recycler_favorites, 1);
        // Exactly one change. A second observer left behind by the trip to the detail page would
        // make this 2.
        assertEquals(1, changes[0]);
    }
}
