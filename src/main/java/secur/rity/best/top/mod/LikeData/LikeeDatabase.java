package secur.rity.best.top.mod.LikeData;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Changing LikeSingleItem's columns requires raising version, because Room checks the stored
 * schema against it.
 */
@Database(entities = {LikeSingleItem.class}, version = 1, exportSchema = false)
public abstract class LikeeDatabase extends RoomDatabase {
    // volatile so that the double-checked lock publishes a fully built instance.
    private static volatile LikeeDatabase likeeDatabase;

    public abstract LikeeDAO likeeDAO();

    public static LikeeDatabase getLikeeDatabase(Context context) {
        if (null == likeeDatabase) {
            synchronized (LikeeDatabase.class) {
                if (null == likeeDatabase) {
                    // The application context keeps the singleton from holding on to an activity.
                    likeeDatabase = Room.databaseBuilder(context.getApplicationContext(), LikeeDatabase.class, "likee_database").build();
                }
            }
        }
        return likeeDatabase;
    }
}
