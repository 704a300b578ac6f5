/*
 * Home screen that sets up ads, then opens the fraction calculator with an operation code, opens
 * another screen, or shows a rate prompt. setupAdMob runs before the first interstitial load, so
 * an ad may be ready when a back press calls InterstitialAdShow. Each operation button goes
 * through playCalcule, which reuses one Intent and Bundle and overwrites the "key" value that
 * Calcule reads: 1 add, 2 subtract, 3 multiply, 4 divide.
 */
package prisavan.math.fractionsar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class MainActivity extends AppCompatActivity {

    /**
     * Built once in onCreate and reused for every launch of Calcule.
     */
    Intent intent;
    Bundle bundle = new Bundle();

    @Override
    public void onBackPressed() {
        AdsManager.InterstitialAdShow(this);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        intent = new Intent(MainActivity.this, Calcule.class);
        AdsManager.setupAdMob(MainActivity.this);
        AdsManager.callAdsInter(
                MainActivity.this, getString(R.string.Inter_ads));
        AdsManager.callBannerAds(MainActivity.this,
                findViewById(R.id.adView));






    }




    private void playCalcule(int key) {

        // putInt replaces any earlier "key", so reusing the bundle never carries an old operation
        // into the next launch.
        bundle.putInt("key", key);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    public void addition(View view) {

        playCalcule(1);

    }

    public void subtraction(View view) {

        playCalcule(2);
    }

    public void Multiplication(View view) {

        playCalcule(3);
    }

    public void Division(View view) {

        playCalcule(4);
    }

    public void go(View view) {

        pane();
    }

    /**
     * setCancelable(false) means only the two buttons close the dialog; the positive button opens
     * the store page through onPane.
     */
    public void pane() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.ratetitle);
        builder.setMessage(R.string.ratetext
        )
                .setCancelable(false)
                .setPositiveButton("Rate :)", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        onPane();
                    }
                })
                .setNegativeButton("Close :(", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();

    }

    public void onPane() {

        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=prisavan.math.fractionsar");

        // ACTION_VIEW passes the store URL to whatever app is registered to open it.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));

    }

    public void Simplifier(View view) {

        startActivity(new Intent(this, Simplifier.class ));
    }
}
