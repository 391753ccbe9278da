package secur.rity.best.top.mod;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Splash screen: shows loading dots in stages, then opens GeneralLikeChooser and closes itself.
 */
public class Collate extends AppCompatActivity {

    private int likeeBarProgress = 0;

    /**
     * Created on the main thread, so posted actions run there.
     */
    private final Handler handler = new Handler();
    private TextView loading_dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_like_screen);

        loading_dots = findViewById(R.id.loading_dots);

        // 100 steps of 30 ms take about 3 s, so the dots appear near 0.9 s, 1.8 s and 2.7 s. Views
        // are touched only through handler.
        new Thread(() -> {
            while (likeeBarProgress < 100) {
                likeeBarProgress++;
                SystemClock.sleep(30);
                if (likeeBarProgress == 30)
                    handler.post(() -> loading_dots.setText(R.string.one_dot));

                if (likeeBarProgress == 60)
                    handler.post(() -> loading_dots.setText(R.string.two_dots));

                if (likeeBarProgress == 90)
                    handler.post(() -> loading_dots.setText(R.string.three_dots));
            }
            handler.post(() -> {
                // Skips the launch if the activity is already closing, for example after the user
                // pressed back.
                if (isFinishing()) return;
                Collate.this.startActivity(new Intent(Collate.this, GeneralLikeChooser.class));
                finish();
            });
        }).start();
    }
}
