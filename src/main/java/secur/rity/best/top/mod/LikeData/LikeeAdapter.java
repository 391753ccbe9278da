package secur.rity.best.top.mod.LikeData;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import secur.rity.best.top.mod.LikeFrags.LikeeDet;
import secur.rity.best.top.mod.R;

/**
 * Shows LikeSingleItem rows, and a null list shows none. Favorite taps change the item and are
 * reported to clickListeners.
 */
@SuppressWarnings("FieldCanBeLocal")
public class LikeeAdapter extends RecyclerView.Adapter<LikeeAdapter.LikeeViewHolder> {

    public interface LikeeFavChangeListener {
        void AddModToFav(LikeSingleItem likeSingleItem);

        void DeleteModFromFav(LikeSingleItem likeSingleItem);
    }

    private static final String SHARED_PREFERENCES = "sharedPreferences";
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor preferencesEditor;
    private Context likeeContext;
    private List<LikeSingleItem> likeeModList;
    private LikeeFavChangeListener clickListeners;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull LikeeViewHolder holder, int position) {
        // The item is read again on each bind, so a recycled holder's listeners below capture the
        // current item.
        final LikeSingleItem likeeModSingleItem = likeeModList.get(position);
        String modImage = likeeModSingleItem.getImageFileName();
        String modFile = likeeModSingleItem.getModFile();
        String title = likeeModSingleItem.getTitle();
        String description = likeeModSingleItem.getDescription();

        Glide.with(likeeContext)
                .load("file:///android_asset/duel/" + modImage)
                .into(holder.likee_image_view);

        holder.itemView.setOnClickListener((View v) -> {
            // The row's context must be an AppCompatActivity whose layout contains
            // like_frags_chooser, or the cast or the replace fails.
            AppCompatActivity appCompatActivity = (AppCompatActivity) v.getContext();
            sharedPreferences = appCompatActivity.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
            preferencesEditor = sharedPreferences.edit();
            // These keys carry the selected mod. apply saves them in the background, after the
            // fragment commit has been queued.
            preferencesEditor.putString("file", modFile);
            FragmentTransaction fragmentTransaction = appCompatActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
            fragmentTransaction.replace(R.id.like_frags_chooser, new LikeeDet());
            // Back returns to the list.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();

            preferencesEditor.putString("title", title);
            preferencesEditor.putString("desc", description);
            preferencesEditor.putString("image", modImage);
            // getFavorite() is unboxed here and below, so items need a non-null flag.
            preferencesEditor.putBoolean("isFavorite", likeeModSingleItem.getFavorite());
            preferencesEditor.apply();
        });

        holder.fav_likee_finger.setOnClickListener((View v) -> {
            // The flag is flipped in memory before the listener runs, so the listener receives the
            // item with its new value.
            if (likeeModSingleItem.getFavorite()) {
                holder.fav_likee_finger.setImageResource(R.drawable.liked_finger);
                holder.fav_rectangle.setImageResource(R.drawable.rectangle_liked);
                likeeModSingleItem.setFavorite(false);
                clickListeners.DeleteModFromFav(likeeModSingleItem);
            } else {
                holder.fav_likee_finger.setImageResource(R.drawable.unliked_finger);
                holder.fav_rectangle.setImageResource(R.drawable.rectangle_unliked);
                likeeModSingleItem.setFavorite(true);
                clickListeners.AddModToFav(likeeModSingleItem);
            }
        });

        // Both images are set on every bind because holders are reused across items.
        if (likeeModSingleItem.getFavorite()) {
            holder.fav_likee_finger.setImageResource(R.drawable.unliked_finger);
            holder.fav_rectangle.setImageResource(R.drawable.rectangle_unliked);
        } else {
            holder.fav_likee_finger.setImageResource(R.drawable.liked_finger);
            holder.fav_rectangle.setImageResource(R.drawable.rectangle_liked);
        }

        holder.likee_mod_title.setText(title);
        holder.likee_mod_description.setText(description);
    }

    @NonNull
    @Override
    public LikeeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        // Passing false lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(likeeContext).inflate(R.layout.like_single_item, viewGroup, false);
        return new LikeeViewHolder(view);
    }

    /**
     * No list yet, so the item count is 0 until setLikeeMod is called.
     */
    public LikeeAdapter(Context context, LikeeFavChangeListener listeners) {
        likeeContext = context;
        clickListeners = listeners;
    }

    public LikeeAdapter(Context context, List<LikeSingleItem> listLikee, LikeeFavChangeListener listeners) {
        likeeContext = context;
        likeeModList = listLikee;
        clickListeners = listeners;
    }

    @Override
    public int getItemCount() {
        if (likeeModList != null) {
            return likeeModList.size();
        } else {
            return 0;
        }
    }

    /**
     * Keeps the list by reference and rebinds every row.
     */
    public void setLikeeMod(List<LikeSingleItem> likeeMods) {
        likeeModList = likeeMods;
        notifyDataSetChanged();
    }

    public static class LikeeViewHolder extends RecyclerView.ViewHolder {
        private ImageView fav_likee_finger;
        private ImageView fav_rectangle;
        private ImageView likee_image_view;
        private TextView likee_mod_title;
        private TextView likee_mod_description;

        public LikeeViewHolder(@NonNull View itemView) {
            super(itemView);
            fav_rectangle = itemView.findViewById(R.id.fav_detail_rectangle);
            fav_likee_finger = itemView.findViewById(R.id.fav_detail_likee_finger);
            likee_image_view = itemView.findViewById(R.id.likee_image_view);
            likee_mod_title = itemView.findViewById(R.id.likee_detail_mod_title);
            likee_mod_description = itemView.findViewById(R.id.likee_detail_mod_description);
        }
    }
}
