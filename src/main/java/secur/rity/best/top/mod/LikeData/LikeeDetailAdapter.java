/*
 * Shows mod items as detail cards in a RecyclerView. Each card loads its picture from the app's
 * assets with Glide, sets the title and description, and offers a favourite toggle. A toggle flips
 * the item's own flag, redraws the icons and passes the item to the LikeeFavChangeListener to add
 * or remove, which leaves storage to the listener.
 */
package secur.rity.best.top.mod.LikeData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import secur.rity.best.top.mod.R;
import secur.rity.best.top.mod.databinding.SingleDetailLikeeBinding;

public class LikeeDetailAdapter extends RecyclerView.Adapter<LikeeDetailAdapter.LikeeDetailViewHolder> {

    /**
     * The item reaches these methods already carrying its new favourite flag.
     */
    public interface LikeeFavChangeListener {
        void AddModToFav(LikeSingleItem likeSingleItem);

        void DeleteModFromFav(LikeSingleItem likeSingleItem);
    }

    private final Context likeeContext;
    private final List<LikeSingleItem> likeeModList;
    private final LikeeFavChangeListener clickListeners;

    /**
     * Passes a null list, and the list field is final, so an adapter built this way always reports
     * zero items.
     */
    public LikeeDetailAdapter(Context context, LikeeFavChangeListener listeners) {
        this(context, null, listeners);
    }

    public LikeeDetailAdapter(Context context, List<LikeSingleItem> listLikee, LikeeFavChangeListener listeners) {
        likeeContext = context;
        likeeModList = listLikee;
        clickListeners = listeners;
    }

    @NonNull
    @Override
    public LikeeDetailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new LikeeDetailViewHolder(SingleDetailLikeeBinding.inflate(LayoutInflater.from(likeeContext), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LikeeDetailViewHolder holder, int position) {
        // position indexes straight into the list, so the list must not shrink below what
        // getItemCount last reported.
        final LikeSingleItem likeeModSingleItem = likeeModList.get(position);
        final SingleDetailLikeeBinding binding = holder.binding;

        Glide.with(likeeContext)
                .load("file:///android_asset/duel/" + likeeModSingleItem.getImageFileName())
                .into(binding.likeeDetailImageView);

        // Set again on each bind, so a recycled holder's click acts on the item bound now and not
        // an earlier one.
        binding.favDetailLikeeFinger.setOnClickListener(v -> {
            // Example: clicking a card whose item is a favourite sets the flag to false, swaps the
            // icons and calls DeleteModFromFav with that item.
            boolean favorite = !likeeModSingleItem.getFavorite();
            likeeModSingleItem.setFavorite(favorite);
            showFavorite(binding, favorite);
            if (favorite) {
                clickListeners.AddModToFav(likeeModSingleItem);
            } else {
                clickListeners.DeleteModFromFav(likeeModSingleItem);
            }
        });

        // Redrawn on every bind so that a recycled card does not keep another item's icons.
        showFavorite(binding, likeeModSingleItem.getFavorite());
        binding.likeeDetailModTitle.setText(likeeModSingleItem.getTitle());
        binding.likeeDetailModDescription.setText(likeeModSingleItem.getDescription());
    }

    // The same icons as LikeeAdapter's rows: a favourite shows the "unliked" pair, which un-favours it.
    private void showFavorite(SingleDetailLikeeBinding binding, boolean favorite) {
        binding.favDetailLikeeFinger.setImageResource(favorite ? R.drawable.unliked_finger : R.drawable.liked_finger);
        binding.favDetailRectangle.setImageResource(favorite ? R.drawable.rectangle_unliked : R.drawable.rectangle_liked);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which keeps the list-less constructor from failing here.
        return likeeModList != null ? likeeModList.size() : 0;
    }

    /**
     * Keeps the inflated binding so that onBindViewHolder reaches the card's views directly.
     */
    public static class LikeeDetailViewHolder extends RecyclerView.ViewHolder {
        private final SingleDetailLikeeBinding binding;

        public LikeeDetailViewHolder(@NonNull SingleDetailLikeeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
