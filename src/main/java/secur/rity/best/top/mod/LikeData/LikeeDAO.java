package secur.rity.best.top.mod.LikeData;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LikeeDAO {
    /**
     * A row with the same file is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) void insert(LikeSingleItem likeSingleItem);

    /**
     * Returns the number of rows removed, or 0 if no row has that file.
     */
    @Delete int delete(LikeSingleItem likeSingleItem);

    /**
     * Runs on the calling thread, which Room by default rejects if it is the main thread.
     */
    @Query("SELECT * FROM likeeMods") List<LikeSingleItem> asyncGetAllMods();

    @Query("SELECT * FROM likeeMods") LiveData<List<LikeSingleItem>> getAllMods();

    /**
     * LIKE treats % and _ in modFile as wildcards.
     */
    @Query("SELECT * FROM likeeMods WHERE file LIKE :modFile")
    LiveData<List<LikeSingleItem>> getDetailLikeeMod(String modFile);
}
