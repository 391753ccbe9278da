package secur.rity.best.top.mod.LikeData;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class LikeeViewModel extends AndroidViewModel {

    private final LikeeDatabase likeeDatabase;
    private final LikeeDAO likeeDAO;
    private final LiveData<List<LikeSingleItem>> allMods;

    public LikeeViewModel(@NonNull Application application) {
        super(application);
        likeeDatabase = LikeeDatabase.getLikeeDatabase(application);
        likeeDAO = likeeDatabase.likeeDAO();
        allMods = likeeDAO.getAllMods();
    }

    public LiveData<List<LikeSingleItem>> getAllMods() {
        return allMods;
    }

    // Called off the main thread, where Room allows a plain query.
    public List<LikeSingleItem> getAsyncAllMods() {
        return likeeDAO.asyncGetAllMods();
    }

    // Called from click listeners on the main thread: the DAO runs on Room's query executor.
    public void insert(LikeSingleItem likeSingleItem) {
        likeeDatabase.getQueryExecutor().execute(() -> likeeDAO.insert(likeSingleItem));
    }

    public void delete(LikeSingleItem likeSingleItem) {
        likeeDatabase.getQueryExecutor().execute(() -> likeeDAO.delete(likeSingleItem));
    }
}
