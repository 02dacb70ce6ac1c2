/*
 * Robolectric tests that run the whole app against a local replacement service, started before
 * each test and stopped after it. Activities are started through AppHost, which waits for the
 * language list, and startWith also picks a language pair. Some tests swap the computation
 * scheduler for a TestScheduler to drive the typing pause by hand, or the IO scheduler for
 * trampoline; stopService resets these hooks. Results are read by polling the result view, and
 * errors by searching the log tags the app writes to.
 */
package karp4004.rxtranslator.presentation.view;

import static karp4004.rxtranslator.presentation.view.AppHost.result;
import static karp4004.rxtranslator.presentation.view.AppHost.start;
import static karp4004.rxtranslator.presentation.view.AppHost.translate;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import karp4004.rxtranslator.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import translateservice.TranslateService;

/**
 * Languages in spinner order: 0 German, 1 English, 2 French, 3 Russian.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * One service per test; tests that stop it early check what the app then serves from its
     * database.
     */
    private TranslateService mService;

    @Before
    public void startService() throws Exception {
        mService = AppHost.startService();
    }

    @After
    public void stopService() {
        mService.stop();
        // Clears any scheduler hooks a test set, so the next test gets the default schedulers.
        RxJavaPlugins.reset();
    }

    /**
     * from and to are spinner positions, so (1, 3) means English to Russian and (2, 3) French to
     * Russian.
     */
    private static MainActivity startWith(int from, int to) {
        MainActivity activity = start();
        activity.langSpinner1.setSelection(from);
        activity.langSpinner2.setSelection(to);
        // Lets the spinners report the pair before a text comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /**
     * Substring match over every message logged under the tag during the test.
     */
    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(message));
    }

    /**
     * Counts the suggestion entries equal to the text, which shows whether history stored it
     * exactly once.
     */
    private static int suggestions(MainActivity activity, String text) {
        int count = 0;
        for (int i = 0; i < activity.translateText.getAdapter().getCount(); i++) {
            count += text.equals(activity.translateText.getAdapter().getItem(i)) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void opens() {
        MainActivity activity = start();
        assertNotNull(activity.mTranslatePresenter);
        assertNotNull(activity.mInterstialAds);
        assertNotNull(activity.translateResult);
        // Ad requests are visible only as log lines under the Ads tag.
        assertTrue(logged("Ads", "banner request"));
    }

    @Test
    public void listsLanguagesInOwnColoursAndKeepsThem() {
        MainActivity activity = start();
        // The service offers four languages, and German sorts first by short name.
        assertEquals(4, activity.langSpinner1.getCount());
        assertEquals("German", activity.langSpinner2.getItemAtPosition(0));
        assertEquals(activity.getResources().getColor(android.R.color.holo_green_dark), ((TextView) activity.langSpinner1.getSelectedView()).getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.common_signin_btn_default_background), ((TextView) activity.langSpinner2.getSelectedView()).getCurrentTextColor());
        // With the service stopped, a new activity still has to get its four languages from the
        // Room cache.
        mService.stop();
        assertEquals(4, start().langSpinner1.getCount());
    }

    @Test
    public void translatesAfterPause() {
        assertEquals("кошка", translate(startWith(1, 3), "cat", "кошка"));
    }

    @Test
    public void answersTranslatedBeforeWithoutService() {
        // The first translation fills the cache; the new activity then finds "cat" locally under
        // the stored pair.
        translate(startWith(1, 3), "cat", "кошка");
        mService.stop();
        assertEquals("кошка", translate(start(), "cat", "кошка"));
    }

    @Test
    public void translateButtonTranslatesAtOnce() {
        TestScheduler debounce = new TestScheduler();
        // Time-based computation work now waits until the test advances debounce.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> debounce);
        MainActivity activity = startWith(1, 3);
        activity.translateText.setText("cat");
        // One virtual second ends the pause for "cat".
        debounce.advanceTimeBy(1, TimeUnit.SECONDS);
        result(activity, "кошка");
        activity.translateText.setText("hello");
        // The click translates "hello" without the clock moving, so no pause is involved.
        activity.translateButton.performClick();
        assertEquals("привет", result(activity, "привет"));
        // Clicked while the text before is still in flight: each result keeps its own text.
        activity.translateText.setText("world");
        debounce.advanceTimeBy(1, TimeUnit.SECONDS);
        activity.translateText.setText("good");
        activity.translateButton.performClick();
        // Polls for up to 5 s for both history entries, since the two requests finish
        // asynchronously.
        assertTrue(AppHost.await(() -> suggestions(activity, "world") == 1 && suggestions(activity, "good") == 1));
    }

    @Test
    public void swapExchangesLanguages() {
        MainActivity activity = startWith(1, 3);
        // Waits until the unchanged Russian text shows, so the swap comes after a finished
        // translation.
        translate(activity, "привет", "привет");
        // The swap makes the same text go from Russian to English.
        activity.langRedirect.performClick();
        assertEquals("hello", translate(activity, "привет", "hello"));
        // The two selections trade places: 1 and 3 become 3 and 1.
        assertEquals(3, activity.langSpinner1.getSelectedItemPosition());
        assertEquals(1, activity.langSpinner2.getSelectedItemPosition());
    }

    @Test
    public void suggestsTranslatedTextsAfterRestart() {
        translate(startWith(1, 3), "cat", "кошка");
        // A fresh activity reads history from the database, so "cat" is suggested once.
        assertEquals(1, suggestions(start(), "cat"));
    }

    @Test
    public void selectsLastPairAndSuggestsEachTextOnceAfterRestart() {
        MainActivity activity = startWith(1, 3);
        translate(activity, "cat", "кошка");
        // Position 0 is German, so the last stored pair becomes (1, 0).
        activity.langSpinner2.setSelection(0);
        translate(activity, "cat", "Katze");
        assertEquals(1, suggestions(activity, "cat"));
        activity = start();
        // The restarted activity restores the last pair, not the first.
        assertEquals(1, activity.langSpinner1.getSelectedItemPosition());
        assertEquals(0, activity.langSpinner2.getSelectedItemPosition());
        assertEquals(1, suggestions(activity, "cat"));
    }

    @Test
    public void requestsInterstitialEvery50Seconds() {
        start();
        assertFalse(logged("Ads", "interstitial request"));
        // Moves the main looper's clock 50 s ahead, the point at which the interstitial request is
        // expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertTrue(logged("Ads", "interstitial request"));
    }

    @Test
    public void translatesOnceWhenBothLanguageListsArrive() {
        // Starting once fills the language cache, so the next activity has a stored list as well
        // as the service's.
        start();
        TestScheduler debounce = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> debounce);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // French to Russian, a direction the replacement service refuses.
        MainActivity activity = startWith(2, 3);
        activity.translateText.setText("cat");
        debounce.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // A single logged refusal means the arrival of the second list started no further
        // translation.
        assertEquals(1, ShadowLog.getLogsForTag("TranslatePresenter").stream().filter(item -> item.msg.contains("not supported")).count());
    }

    @Test
    public void refusedDirectionShowsNoResult() {
        MainActivity activity = startWith(2, 3);
        activity.translateText.setText("cat");
        // The presenter logs the refusal message the service returns for this direction.
        assertTrue(AppHost.await(() -> logged("TranslatePresenter", "TranslateException: The specified translation direction is not supported")));
        // The local lookup fails too, because "cat" was never cached for this direction.
        assertTrue(logged("TranslatePresenter", "TranslateException: not translated before: cat"));
        // With both sources failing, the result view stays empty.
        assertEquals("", activity.translateResult.getText().toString());
    }
}
