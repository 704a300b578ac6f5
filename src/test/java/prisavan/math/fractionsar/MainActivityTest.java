/*
 * Checks the menu screen: the launcher Intent, the banner, the interstitial load, the Intent each
 * button sends, the rate dialog and back handling. The interstitial stub answers a load 500 ms
 * later on the main looper, so tests advance that looper before they expect
 * AdsManager.mInterstitialAd to be set.
 */
package prisavan.math.fractionsar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity menu;

    @Before
    public void openMenu() {
        // This static field is cleared before each test, so a loaded ad from another test cannot
        // decide the load or back-press assertions.
        AdsManager.mInterstitialAd = null;
        menu = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void launcherOpensMenuWithBannerAndLoadsInterstitial() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity started = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        // The stub banner shows "Ad" only once loadAd runs, so this proves the menu requested a
        // banner.
        assertEquals("Ad", Ui.text(started, R.id.adView));
        // One second is more than the stub's 500 ms delay, so the load started during setup has
        // completed.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(AdsManager.mInterstitialAd);
    }

    @Test
    public void operationButtonsStartCalculeWithTheirKey() {
        int[] labels = {R.string.Addition, R.string.subtraction, R.string.multiplication,
                R.string.division};
        // Keys 1 to 4 follow the order of labels; getNextStartedActivity removes the Intent it
        // returns, so each pass sees only its own button's Intent.
        for (int key = 1; key <= 4; key++) {
            Ui.click(menu, menu.getString(labels[key - 1]));
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(Calcule.class.getName(), started.getComponent().getClassName());
            assertEquals(key, started.getExtras().getInt("key"));
        }
    }

    @Test
    public void simplifierButtonStartsSimplifier() {
        Ui.click(menu, menu.getString(R.string.simplifier));
        assertEquals(Simplifier.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateDialogOpensStoreListingOrCloses() {
        Ui.click(menu, menu.getString(R.string.rate));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog cannot be cancelled, so only its two buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent view = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=prisavan.math.fractionsar",
                view.getDataString());

        Ui.click(menu, menu.getString(R.string.rate));
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Null here relies on 210 having already taken the store Intent from the queue.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void backShowsInterstitialOnlyOnceLoaded() {
        // No ad has loaded yet, so back must finish the menu without logging a show.
        menu.onBackPressed();
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertTrue(menu.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Calcule calcule = Robolectric.buildActivity(Calcule.class, Ui.fromMenu(R.string.Addition))
                .setup().get();
        calcule.onBackPressed();
        // The stub logs once per show, so exactly one entry means Calcule showed the ad loaded by
        // the menu's setup.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertTrue(calcule.isFinishing());
    }
}
