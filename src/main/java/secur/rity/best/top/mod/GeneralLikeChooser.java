/*
 * Hosts two fragments behind a bottom navigation bar and swaps the one in the like_frags_chooser
 * container when an item is selected. The fav item gets a new LikeeFav, and any other item gets a
 * new LikeeMain.
 */
package secur.rity.best.top.mod;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import secur.rity.best.top.mod.LikeFrags.LikeeFav;
import secur.rity.best.top.mod.LikeFrags.LikeeMain;
import secur.rity.best.top.mod.databinding.ActivityGeeralLikeChooserBinding;

public class GeneralLikeChooser extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGeeralLikeChooserBinding binding = ActivityGeeralLikeChooserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.likeBottomView.setOnItemSelectedListener(item -> {
            showLikeeFragment(item.getItemId() == R.id.likee_fav_item ? new LikeeFav() : new LikeeMain());
            return true;
        });
        // Skipped when state is restored, because the fragment manager brings back the fragment
        // that was showing and another replace would discard it.
        if (savedInstanceState == null) {
            showLikeeFragment(new LikeeMain());
        }
    }

    private void showLikeeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.like_frags_chooser, fragment)
                .commit();
    }
}
