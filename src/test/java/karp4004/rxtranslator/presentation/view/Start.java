/*
 * Drives the app under Robolectric from the command line: it gets a TranslateService and a
 * MainActivity from AppHost, optionally sets both language spinners from the from/to properties,
 * then translates each |-separated text in turn. For each text it prints the language pair, the
 * result and the suggestions the input field's adapter holds, and it stops the service at the end.
 */
package karp4004.rxtranslator.presentation.view;

import android.widget.ListAdapter;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import translateservice.TranslateService;

/**
 * The start, not a test: mvn -B test -Dtest=Start -Dfrom=English -Dto=Russian "-Dtexts=hello|cat"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Sends Android log output to the console, including the ad stubs' request lines.
        ShadowLog.stream = System.out;
        TranslateService service = AppHost.startService();
        MainActivity activity = AppHost.start();
        if (System.getProperty("from") != null) {
            select(activity.langSpinner1, System.getProperty("from"));
            // When "to" is missing, equals(null) matches no item, so the second spinner keeps its
            // current selection.
            select(activity.langSpinner2, System.getProperty("to"));
        }
        // Without -Dtexts the default "" splits into one empty string, so the loop still runs once
        // with an empty text.
        for (String text : System.getProperty("texts", "").split("\\|")) {
            AppHost.translate(activity, text, null);
            StringBuilder history = new StringBuilder();
            ListAdapter suggestions = activity.translateText.getAdapter();
            for (int i = 0; suggestions != null && i < suggestions.getCount(); i++) {
                history.append(" [").append(suggestions.getItem(i)).append("]");
            }
            System.out.println(activity.langSpinner1.getSelectedItem() + " -> " + activity.langSpinner2.getSelectedItem()
                    + ": " + text + " = " + activity.translateResult.getText() + "; history:" + history);
        }
        service.stop();
    }

    private static void select(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Each matching position is selected in turn, so with duplicate names the last one
            // wins, and an unknown name leaves the selection unchanged.
            if (spinner.getItemAtPosition(i).equals(name)) {
                spinner.setSelection(i);
            }
        }
    }
}
