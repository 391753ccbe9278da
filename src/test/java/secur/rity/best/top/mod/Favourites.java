package secur.rity.best.top.mod;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import secur.rity.best.top.mod.LikeData.LikeSingleItem;
import secur.rity.best.top.mod.LikeData.LikeeDatabase;

/** The app's favourites database, read and written off the main thread as Room requires. */
final class Favourites {
    private Favourites() {
    }

    private static LikeeDatabase database() {
        return LikeeDatabase.getLikeeDatabase(RuntimeEnvironment.getApplication());
    }

    /** The database outlives a test (it is a static singleton): each test starts with it empty. */
    static void clear() {
        // Room refuses database access on the main thread. The work runs on the common pool, and
        // join blocks until it is done, so the test sees the change at once.
        CompletableFuture.runAsync(database()::clearAllTables).join();
    }

    static void store(LikeSingleItem mod) {
        CompletableFuture.runAsync(() -> database().likeeDAO().insert(mod)).join();
    }

    static List<String> storedFiles() {
        // The mod file names in the order the DAO returns them, which is what the tests compare
        // against.
        return CompletableFuture.supplyAsync(database().likeeDAO()::asyncGetAllMods).join()
                .stream().map(LikeSingleItem::getModFile).collect(Collectors.toList());
    }
}
