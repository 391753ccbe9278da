/*
 * Lists the favorite mods stored in the activity-scoped LikeeViewModel and keeps the list current
 * by observing its LiveData. It shows the bottom navigation again, which the detail screen hides.
 * Adapter callbacks for adding or removing favorites go to the view model, and the resulting
 * change flows back to this list through the observer.
 */
package secur.rity.best.top.mod.LikeFrags;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;
import java.util.Objects;

import secur.rity.best.top.mod.LikeData.LikeSingleItem;
import secur.rity.best.top.mod.LikeData.LikeeAdapter;
import secur.rity.best.top.mod.LikeData.LikeeViewModel;
import secur.rity.best.top.mod.R;

public class LikeeFav extends Fragment implements LikeeAdapter.LikeeFavChangeListener {

    private RecyclerView likee_recycler_favorites;
    private View likeeFavView;
    private LikeeViewModel likeeViewModel;
    private LikeeAdapter likeeAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        likeeFavView = inflater.inflate(R.layout.fragment_likee_fav, container, false);
        BottomNavigationView bottomVisibility = Objects.requireNonNull(getActivity()).findViewById(R.id.like_bottom_view);
        bottomVisibility.setVisibility(View.VISIBLE);
        likee_recycler_favorites = likeeFavView.findViewById(R.id.likee_recycler_favorites);
        likee_recycler_favorites.setHasFixedSize(true);
        likee_recycler_favorites.setLayoutManager(new LinearLayoutManager(getContext()));
        likeeAdapter = new LikeeAdapter(getContext(), this);
        likeeViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(LikeeViewModel.class);
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed
        // and a recreated view registers afresh; each emission replaces the adapter's whole list.
        likeeViewModel.getAllMods().observe(getViewLifecycleOwner(), new Observer<List<LikeSingleItem>>() {
            @Override
            public void onChanged(List<LikeSingleItem> likeMods) {
                likeeAdapter.setLikeeMod(likeMods);
            }
        });
        likee_recycler_favorites.setAdapter(likeeAdapter);
        return likeeFavView;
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
