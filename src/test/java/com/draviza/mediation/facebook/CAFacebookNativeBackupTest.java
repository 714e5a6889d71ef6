/*
 * Robolectric tests of CAFacebookNativeBackup against the com.facebook.ads stubs, whose NativeAd
 * serves ad texts from INVENTORY by placement id and reports back before loadAd returns. show
 * stores an id as "adUnitID" and calls showAd; each test then checks the bound views, isAdLoaded,
 * getNativeAdObject or how many DraviZa reports carry list index 3.
 */
package com.draviza.mediation.facebook;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.*;

import com.draviza.mediation.constants.RequestState;
import com.facebook.ads.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CAFacebookNativeBackupTest {

    Activity activity = Robolectric.buildActivity(Activity.class).get();
    CAFacebookNativeBackup adapter = new CAFacebookNativeBackup();
    LinearLayout adView = new LinearLayout(activity), choices = new LinearLayout(activity);
    TextView title = new TextView(activity), body = new TextView(activity), social = new TextView(activity), label = new TextView(activity);
    Button cta = new Button(activity);

    @Before
    public void setUp() {
        // Fields by index: advertiser name, body, social context, call to action, sponsored label;
        // p2's null call to action makes hasCallToAction false.
        NativeAd.INVENTORY.put("p1", new String[]{"Acme", "Body", "Social", "Buy", "Ad"});
        NativeAd.INVENTORY.put("p2", new String[]{"Acme", "Body", "Social", null, "Ad"});
        adapter.adIDs.put("adUnitID", "p1");
        adapter.adManagerListIndex = 3;
    }

    void show(String id) {
        adapter.adIDs.put("adUnitID", id);
        adapter.showAd(activity);
    }

    void configure() {
        adapter.configureFacebookNativeAd(0, adView, choices, null, title, null, social, body, label, cta);
    }

    long reports(String call) {
        // DraviZa logs "onAdLoadSuccess : <network> <format> 3" for index 3, so the method prefix
        // and the " 3" suffix pick out this adapter's reports.
        return ShadowLog.getLogsForTag("DraviZa").stream().filter(l -> l.msg.startsWith(call) && l.msg.endsWith(" 3")).count();
    }

    @Test
    public void initializeSetsUpTheSdkOnlyForARealId() {
        // Neither id counts as real: initialize still returns true but must leave isInitialized
        // false.
        for (String id : new String[]{"", " -1 "}) {
            show(id);
            assertTrue(adapter.initialize("p", "native", true, activity));
            assertFalse(adapter.isInitialized);
        }
        assertNull(adapter.isAdLoaded);
        show("p1");
        assertTrue(adapter.initialize("p", "native", true, activity));
        assertTrue(adapter.isInitialized && AudienceNetworkAds.isInitialized(activity) && AdSettings.isChildDirected());
    }

    @Test
    public void showAdFillsTheViewsAndReportsSuccess() {
        // Starting GONE proves showAd makes the ad view visible.
        adView.setVisibility(View.GONE);
        configure();
        show("p1");
        assertEquals(1, reports("onAdLoadSuccess"));
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);
        // Traced from p1: title gets the advertiser name, label the sponsored text, cta the call
        // to action; label precedes cta in this string, hence "Ad Buy".
        assertEquals("Acme Body Social Ad Buy", title.getText() + " " + body.getText() + " " + social.getText() + " " + label.getText() + " " + cta.getText());
        // performClick returns true only when a click listener is set, so this checks both views
        // were registered for interaction.
        assertTrue(title.performClick() && cta.performClick() && cta.getVisibility() == View.VISIBLE);
        show("p2");
        // p2 lacks a call to action, so the button is hidden as INVISIBLE.
        assertEquals(View.INVISIBLE, cta.getVisibility());
    }

    @Test
    public void noFillIsReportedUnlessTheAdIsOnScreen() {
        configure();
        // "none" is missing from INVENTORY, so the stub calls onError.
        show("none");
        assertEquals(RequestState.Failed, adapter.isAdLoaded);
        show("p1");
        // A failure while p1 is on screen keeps Completed and adds no report; the two counted come
        // from both "none" loads.
        adapter.onError(null, null);
        assertEquals(RequestState.Completed, adapter.isAdLoaded);
        show("none");
        assertEquals(2, reports("onAdLoadFailed"));
    }

    @Test
    public void nativeAdObjectIsTheAdOnceLoaded() {
        assertNull(adapter.getNativeAdObject());
        show("p1");
        assertTrue(adapter.getNativeAdObject() instanceof NativeAd);
    }

    @Test
    public void adLoadedBeforeConfigureStaysUndisplayed() {
        show("p1");
        configure();
        assertNotNull(adapter.getNativeAdObject());
        assertEquals("", title.getText().toString());
    }

    @Test
    public void secondShowAdIgnoresTheReplacedAd() {
        configure();
        show("p1");
        Ad old = (Ad) adapter.getNativeAdObject();
        show("p1");
        // Late callbacks from the replaced ad must not add reports: two successes, one per show.
        adapter.onAdLoaded(old);
        adapter.onMediaDownloaded(old);
        assertEquals(2, reports("onAdLoadSuccess"));
    }

    @Test
    public void destroyClearsTheAdAndReportsTheNextFailure() {
        configure();
        show("p1");
        NativeAd old = (NativeAd) adapter.getNativeAdObject();
        adapter.onDestroyForNativeAd();
        // Media arriving for the destroyed ad must not count as a second success.
        old.downloadMedia();
        assertEquals(1, reports("onAdLoadSuccess"));
        assertEquals(0, choices.getChildCount());
        assertEquals(View.GONE, adView.getVisibility());
        show("none");
        assertEquals(1, reports("onAdLoadFailed"));
    }
}
