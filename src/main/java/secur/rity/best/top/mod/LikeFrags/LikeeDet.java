/*
 * Shows a detail screen for one mod entry whose file, title, description, image and favorite flag
 * are read from the "sharedPreferences" store, and lets the user copy that entry's file out of the
 * app's assets and hand it to another app. onCreateView hides the bottom navigation, wires views
 * through setFields, asks for storage permissions and then starts a background LikeeThread. That
 * thread builds a one-item list, marks it favorite if the view model's stored mods hold the same
 * file name, and posts the adapter to the UI thread through the shared handler. The download
 * button works as a small state machine keyed on its own label: "download" copies the asset and,
 * after a two-second pause, switches to "install", which opens the copied file and resets the
 * label.
 */
package secur.rity.best.top.mod.LikeFrags;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import secur.rity.best.top.mod.LikeData.LikeSingleItem;
import secur.rity.best.top.mod.LikeData.LikeeDetailAdapter;
import secur.rity.best.top.mod.LikeData.LikeeViewModel;
import secur.rity.best.top.mod.R;

public class LikeeDet extends Fragment implements LikeeDetailAdapter.LikeeFavChangeListener {

    private static final String SHARED_PREFERENCES = "sharedPreferences";
    private static final int PERMISSION_REQUEST_STORAGE = 1;
    private LikeeThread likeeThread = null;
    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * the fragment; the posts from LikeeThread and from the download timer rely on it to run view
     * changes on that thread.
     */
    private Handler handler = new Handler();
    private Button download;
    private Context likeeContext;
    private LikeeViewModel likeeViewModel;
    private LikeeDetailAdapter likeeDetailAdapter;
    private RecyclerView likee_recycler_single_det;
    private List<LikeSingleItem> mainLikeeList;
    private List<LikeSingleItem> likeeCheckList;
    private View likeeViewDetail;
    private SharedPreferences sharedPreferences;
    /**
     * Name of the mod file, read once in onCreateView; it is used both as the asset path under
     * "catalog/" and as the name of the copied file under ModFiles.
     */
    private String file;
    private SharedPreferences.Editor preferencesEditor;
    private ImageView arrow_back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        likeeViewDetail = inflater.inflate(R.layout.fragment_likee_det, container, false);
        likeeContext = likeeViewDetail.getContext();
        BottomNavigationView bottomVisibility = Objects.requireNonNull(getActivity()).findViewById(R.id.like_bottom_view);
        bottomVisibility.setVisibility(View.GONE);
        setFields();
        likeeCheckPerm();
        // The preferences must be assigned before likeeThread.start below, because the thread
        // reads them in run(); a missing "file" key gives an empty string.
        sharedPreferences = Objects.requireNonNull(getActivity()).getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        preferencesEditor = sharedPreferences.edit();
        file = sharedPreferences.getString("file", "");
        arrow_back.setOnClickListener(v -> {
            getFragmentManager().popBackStackImmediate();
        });
        // Started only after setFields, so mainLikeeList, the view model and the recycler already
        // exist when run() uses them.
        likeeThread = new LikeeThread();
        likeeThread.start();
        download.setOnClickListener(v -> {
            // The branch is chosen by comparing the button text with string resources, so the
            // label doubles as the state; any other label, such as "downloading", makes a click do
            // nothing.
            if (download.getText().toString().equals(getResources().getString(R.string.download))) {
                // The label changes only when copyAsset returns true, so a failed copy leaves
                // "download" and the user can press again; the sleep runs on a separate thread and
                // both label updates are posted through handler.
                if (copyAsset(file)) new Thread(() -> {
                    handler.post(() -> download.setText(R.string.downloading));
                    SystemClock.sleep(2000);
                    handler.post(() -> download.setText(R.string.install));
                }).start();
            } else if (download.getText().toString().equals(getResources().getString(R.string.install))) {
                // The authority is the app's package name plus ".provider", so a FileProvider with
                // that authority must be declared and must cover ModFiles under the external files
                // dir, or getUriForFile throws IllegalArgumentException.
                Uri filePath = FileProvider.getUriForFile(
                        likeeContext, Objects.requireNonNull(getActivity())
                                .getApplication().getPackageName() + ".provider",
                        new File(likeeContext.getExternalFilesDir(null) + "/ModFiles/" + file));
                Log.d("ds", filePath.toString());
                PackageManager packageManager = getActivity().getPackageManager();
                isPackageInstalled(packageManager);
                // Read and write access on the content URI is granted to the target package before
                // it is launched, so that it can open the file.
                requireContext().grantUriPermission(
                        "com.mojang.minecraftpe", filePath, Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // A null launch intent is taken to mean the target package is not installed or has
                // no launcher activity, and the store page for it is opened instead.
                if (likeeContext.getPackageManager()
                        .getLaunchIntentForPackage("com.mojang.minecraftpe") != null) {
                    // Above Android 10 (API 29) the content URI is sent as ACTION_VIEW with a
                    // generic binary type; on API 29 and below the target app is opened through
                    // its own URI scheme with the file URI's path as the import parameter.
                    if(Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(filePath, "application/octet-stream");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    }else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("minecraft://?import=" + filePath.getPath())));
                    }

                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                            + "com.mojang.minecraftpe"));
                    startActivity(intent);
                }
                // The label resets to "download" after either branch, so the next press copies the
                // file again.
                download.setText(R.string.download);
            }
        });
        return likeeViewDetail;
    }

    /**
     * Creates empty lists and an adapter, finds the views, and takes the view model scoped to the
     * activity, so it is the same instance that LikeeFav and LikeeMain get.
     */
    public void setFields() {
        mainLikeeList = new ArrayList<>();
        likeeCheckList = new ArrayList<>();
        download = likeeViewDetail.findViewById(R.id.download_button);
        arrow_back = likeeViewDetail.findViewById(R.id.arrow_back);
        likee_recycler_single_det = likeeViewDetail.findViewById(R.id.likee_recycler_single_det);
        likee_recycler_single_det.setHasFixedSize(true);
        likee_recycler_single_det.setLayoutManager(new LinearLayoutManager(getContext()));
        likeeDetailAdapter = new LikeeDetailAdapter(getContext(), this);
        likeeViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(LikeeViewModel.class);
    }

    /**
     * Returns true when the package manager resolves the package and false when the lookup throws
     * NameNotFoundException; flag 0 asks for no extra package details.
     */
    private boolean isPackageInstalled(PackageManager packageManager) {
        try {
            packageManager.getPackageInfo("com.mojang.minecraftpe", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

            return false;
        }

    }

    /**
     * Requests both storage permissions together only when neither is granted, so no request is
     * made if one of the two is already held; the answer arrives in onRequestPermissionsResult
     * with PERMISSION_REQUEST_STORAGE.
     */
    public void likeeCheckPerm() {
        if (ContextCompat.checkSelfPermission(likeeContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(likeeContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(Objects.requireNonNull(getActivity()), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_STORAGE);
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST_STORAGE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_REQUEST_STORAGE) {
            // Only the first result is checked, which is write storage as it is listed first in
            // the request; an empty result, as when the dialog is cancelled, or a denial shows the
            // toast.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                if (ContextCompat.checkSelfPermission(likeeContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    ContextCompat.checkSelfPermission(likeeContext, Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                Toast.makeText(getActivity(), "No permission granted !", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Adapter callback that removes the item from the favorites store in the view model.
     */
    @Override
    public void DeleteModFromFav(LikeSingleItem modItem) {
        likeeViewModel.delete(modItem);
    }

    @Override
    public void AddModToFav(LikeSingleItem modItem) {
        likeeViewModel.insert(modItem);
    }

    /**
     * Worker thread that also implements the adapter's listener, so the adapter it builds reports
     * favorite changes to it, and it forwards them to the view model just as the fragment does.
     */
    private class LikeeThread extends Thread implements LikeeDetailAdapter.LikeeFavChangeListener {
        @Override
        public void run() {
            super.run();
            String file = sharedPreferences.getString("file", "");
            String title = sharedPreferences.getString("title", "");
            String desc = sharedPreferences.getString("desc", "");
            String image = sharedPreferences.getString("image", "");
            Boolean fav = sharedPreferences.getBoolean("isFavorite", false);
            mainLikeeList.add(new LikeSingleItem(image, file , title , desc , fav));
            // getAsyncAllMods runs on this worker thread, and its result replaces the empty list
            // set up in setFields.
            likeeCheckList = likeeViewModel.getAsyncAllMods();
            // Matching is by mod file name only, through equals; for example, a stored favorite
            // with file "x" flags the prefs item whose file is "x" even when "isFavorite" was
            // false. The flag is only ever set to true here, never cleared.
            for (LikeSingleItem likeFav : likeeCheckList) {
                for (int i = 0; i < mainLikeeList.size(); i++) {
                    if (likeFav.getModFile().equals(mainLikeeList.get(i).getModFile())) {
                        mainLikeeList.get(i).setFavorite(true);
                    }
                }
            }
            likeeDetailAdapter = new LikeeDetailAdapter(likeeContext, mainLikeeList, this);
            // setAdapter is posted through handler because the RecyclerView must be changed on the
            // UI thread.
            handler.post(() ->
                    likee_recycler_single_det.setAdapter(likeeDetailAdapter)
            );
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

    /**
     * Copies asset "catalog/<name>" to <external files dir>/ModFiles/<name>, creating the ModFiles
     * folder when absent and overwriting any existing file. Returns true once the copy finishes
     * and false on any IOException, such as a missing asset; both streams are closed in finally,
     * and close failures are only logged, so they do not change the result.
     */
    private boolean copyAsset(String modFilePath) {
        AssetManager assetManager = likeeContext.getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            String dirPath = getActivity().getExternalFilesDir(null)
                    + File.separator + "ModFiles";
            File dir = new File(dirPath);
            if (!dir.exists()) {
                // The result of mkdir is not checked; if the folder cannot be made, the
                // FileOutputStream below throws and the method returns false.
                dir.mkdir();
            }
            in = assetManager.open("catalog/" + modFilePath);
            File outFile = new File(dirPath, modFilePath);
            Log.d("sdas", outFile.toString());
            out = new FileOutputStream(outFile);
            copyFileToExternalStorage(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the count actually read; for
     * example, 2500 bytes go out as 1024, 1024 and 452. The caller closes both streams.
     */
    private void copyFileToExternalStorage(InputStream in, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
    }
}
