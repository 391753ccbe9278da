package secur.rity.best.top.mod;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Reads the app's screens as a user sees them, letting its threads and main looper run. */
final class Screen {
    private Screen() {
    }

    static void waitUntil(BooleanSupplier condition) {
        // Gives up after 10 seconds of wall time and fails with "timed out".
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each pass runs 20 ms of the main looper's clock, then sleeps 5 ms of real time so
            // background threads can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than an ignored wakeup.
                throw new AssertionError(e);
            }
        }
    }

    /** The list once its adapter is set and it shows the given number of rows. */
    static RecyclerView list(Activity activity, int recyclerId, int rows) {
        RecyclerView list = activity.findViewById(recyclerId);
        // The count must match exactly. A list showing more rows than asked waits until the
        // timeout.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == rows);
        return list;
    }

    /** The fragment that GeneralLikeChooser shows. */
    static Fragment shown(GeneralLikeChooser chooser) {
        return chooser.getSupportFragmentManager().findFragmentById(R.id.like_frags_chooser);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Records each text that the view shows from now on. */
    static List<String> textsShownBy(TextView view) {
        List<String> texts = new ArrayList<>();
        // afterTextChanged records every text set, including repeats of the same text.
        view.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        return texts;
    }

    static int fingerIcon(View row) {
        // The resource id the finger's drawable was created from, so icons can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.fav_detail_likee_finger)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Takes the steps while each Room query that a thread starts waits (on the lock of Room's
     * query pool), then lets the fragments' loading threads run out: returns what they threw.
     */
    static List<Throwable> crashesOfStepsTakenWhileLoading(Runnable steps) throws ReflectiveOperationException {
        // Crashes are added from the crashing threads, hence a thread-safe list.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Catches exceptions from every thread without its own handler. The previous handler is
        // restored in finally.
        Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> crashes.add(crash));
        // Room's private static query pool. Holding its monitor blocks any query that needs the
        // pool.
        Field queryPool = RoomSQLiteQuery.class.getDeclaredField("sQueryPool");
        queryPool.setAccessible(true);
        try {
            // The steps run while the lock is held, so loads started by them cannot finish before
            // the steps end.
            synchronized (queryPool.get(null)) {
                steps.run();
            }
            // After release, waits until no thread whose class name ends in $LikeeThread is still
            // alive.
            waitUntil(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(thread -> thread.getClass().getName().endsWith("$LikeeThread")));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        return crashes;
    }
}
