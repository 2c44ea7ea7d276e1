/*
 * Robolectric tests that run the app's activities in a simulated runtime and check which screen
 * each one starts next. They cover three things: the launch path through splash, start and game;
 * the switch to the browser once the fastStart flag is stored; and deep links and score changes
 * per tap.
 */
package com.talnonor.different;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import com.talnonor.different.browser.BrowserActivity;
import com.talnonor.different.setting.SettingsClass;
import com.talnonor.different.start.StartActivity;
import com.talnonor.different.ui.activity.*;
import java.util.UUID;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Static SettingsClass fields outlive each test's application, so a stale context or cached
     * value would leak into the next test.
     */
    @After
    public void resetSettings() {
        SettingsClass.context = null;
        SettingsClass.adIdVal = SettingsClass.deeplinkVal = null;
    }

    /**
     * setup() drives the activity through create and resume, so its onCreate routing has already
     * run when it is returned.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Checks that the activity finished itself and that its next started intent targets the given
     * class, then returns that intent so the caller can launch the next screen.
     */
    private static Intent next(Activity from, Class<?> to) {
        assertTrue(from.isFinishing());
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void launchOpensStartOrBrowserAndKeepsOneAdId() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = start(SplashActivity.class, launch);
        Activity start = start(StartActivity.class, next(splash, StartActivity.class));
        next(start, GameActivity.class);
        // UUID.fromString throws unless the stored ad id parses as a UUID, so this line also
        // checks the id's format.
        String adId = UUID.fromString(SettingsClass.adIdVal).toString();
        SettingsClass.uploadSet(SettingsClass.fastStartKey, "1");
        // With fastStart stored as 1, a second launch must send splash straight to the browser,
        // and the ad id must stay the same.
        Intent browser = next(start(SplashActivity.class, launch), BrowserActivity.class);
        assertEquals(adId, SettingsClass.adIdVal);
        ViewGroup content = start(BrowserActivity.class, browser).findViewById(android.R.id.content);
        assertEquals(app.getString(R.string.browser_url), shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void deepLinkKeepsHostAndGoesToSplash() {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("different://promo.example/x"));
        assertEquals(DeeplinkActivity.class.getName(), app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        next(start(DeeplinkActivity.class, view), SplashActivity.class);
        assertEquals("promo.example", SettingsClass.deeplinkVal);
        next(start(DeeplinkActivity.class, null), SplashActivity.class);
    }
    @Test
    public void tapsMoveScoreByResultAndSimCountryIsRead() {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimCountryIso("de");
        GameActivity game = start(GameActivity.class, null);
        assertEquals("de", game.getSimCountry());
        TextView result = game.findViewById(R.id.txtResult), score = game.findViewById(R.id.txtScore);
        // The score is expected to start at 100. Each tap must raise it on WIN and lower it
        // otherwise, by 0 to 19 points; for example, going from 100 to 112 on WIN gives moved =
        // 12.
        for (int i = 0, last = 100; i < 30; i++) {
            game.findViewById(R.id.ImageButton).performClick();
            int now = Integer.parseInt(score.getText().toString().trim());
            int moved = "WIN".contentEquals(result.getText()) ? now - last : last - now;
            assertTrue(moved >= 0 && moved < 20);
            last = now;
        }
    }
}
