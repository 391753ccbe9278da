/*
 * Builds the main mod catalog from a JSON asset, marks entries that are already favorites, and
 * shows them in a list. onCreateView sets up the recycler and the activity-scoped view model, then
 * starts LikeeThread. The thread reads the stored favorites, parses the asset through
 * loadingJSONFromAssets, flags matches by mod file name and posts the new adapter to the UI thread
 * through handler. It also acts as the adapter's listener, forwarding favorite adds and removes to
 * the view model.
 */
package secur.rity.best.top.mod.LikeFrags;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import secur.rity.best.top.mod.LikeData.LikeSingleItem;
import secur.rity.best.top.mod.LikeData.LikeeAdapter;
import secur.rity.best.top.mod.LikeData.LikeeViewModel;
import secur.rity.best.top.mod.R;

public class LikeeMain extends Fragment {

    private View likeeMainView ;
    private LikeeAdapter likeeAdapter ;
    private RecyclerView likee_main_recycler_view ;
    private List<LikeSingleItem> likeeCheckList ;
    private List<LikeSingleItem> mainLikeeList ;
    private LikeeViewModel likeeViewModel ;
    private LikeeThread likeeThread = null ;
    private Handler handler = new Handler() ;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        likeeMainView = inflater.inflate(R.layout.fragment_likee_main, container, false);
        BottomNavigationView bottomVisibility = Objects.requireNonNull(getActivity()).findViewById(R.id.like_bottom_view);
        bottomVisibility.setVisibility(View.VISIBLE);
        mainLikeeList = new ArrayList<>();
        likeeCheckList = new ArrayList<>();
        likee_main_recycler_view = likeeMainView.findViewById(R.id.likee_main_recycler_view);
        likee_main_recycler_view.setHasFixedSize(true);
        likee_main_recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        likeeViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(LikeeViewModel.class);
        likeeThread = new LikeeThread();
        likeeThread.start();
        return likeeMainView;
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8; it returns
     * null on any IOException, including the EOFException readFully throws when fewer bytes arrive
     * than the buffer size.
     */
    public String loadingJSONFromAssets() {

        String json = null;

        try {
            InputStream jsonStream = likeeMainView.getContext().getAssets().open("dawdle.json");

            int size = jsonStream.available();
            byte[] buffer = new byte[size];
            new DataInputStream(jsonStream).readFully(buffer);

            jsonStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }

    private class LikeeThread extends Thread implements LikeeAdapter.LikeeFavChangeListener {
        @Override
        public void run() {
            super.run();
            // The stored favorites are fetched on this worker thread before the catalog is parsed.
            likeeCheckList = likeeViewModel.getAsyncAllMods();
            try {
                JSONObject obj = new JSONObject(loadingJSONFromAssets());

                // Each element must carry all four keys; getString throws JSONException on a
                // missing one, which ends the loop in the catch, so no adapter is posted and the
                // list stays empty on screen.
                JSONArray modArray = obj.getJSONArray("pvot0pz_list");
                for (int i = 0; i < modArray.length(); i++) {
                    JSONObject modDetail = modArray.getJSONObject(i);
                    String image = modDetail.getString("pvot0pzi1");
                    String file = modDetail.getString("pvot0pzf2");
                    String title = modDetail.getString("pvot0pzt3");
                    String desc = modDetail.getString("pvot0pzd4");
                    // Every entry starts unfavorited; the loop below sets the flag for matches.
                    mainLikeeList.add(new LikeSingleItem(image, file, title, desc, false));
                }
                // Compares each stored favorite with each catalog entry by file name, so 3
                // favorites and 50 entries take 150 comparisons; if the catalog lists the same
                // file twice, both entries are flagged.
                for (LikeSingleItem likeFav : likeeCheckList) {
                    for (int i = 0; i < mainLikeeList.size(); i++) {
                        if (likeFav.getModFile().equals(mainLikeeList.get(i).getModFile())) {
                            mainLikeeList.get(i).setFavorite(true);
                        }
                    }
                }
                likeeAdapter = new LikeeAdapter(likeeMainView.getContext(), mainLikeeList, this);
                // setAdapter is posted through handler because the RecyclerView must be changed on
                // the UI thread.
                handler.post(() ->
                        likee_main_recycler_view.setAdapter(likeeAdapter)
                );
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void DeleteModFromFav(LikeSingleItem modItem) {
            likeeViewModel.delete(modItem);
        }

        @Override
        public void AddModToFav(LikeSingleItem modItem) {
            likeeViewModel.insert(modItem);
        }

    }

}
