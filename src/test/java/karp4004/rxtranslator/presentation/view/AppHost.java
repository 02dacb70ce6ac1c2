package karp4004.rxtranslator.presentation.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import karp4004.rxtranslator.data.repository.YandexTranslateRepository;

import org.robolectric.Robolectric;

import translateservice.TranslateService;

/**
 * Runs the app as its launcher does, against the service replacement on 127.0.0.1.
 */
public class AppHost {

    static TranslateService startService() throws IOException {
        TranslateService service = new TranslateService();
        System.setProperty(YandexTranslateRepository.URL_PROPERTY, service.getUrl());
        return service;
    }

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> activity.langSpinner2.getCount() > 0);
        return activity;
    }

    /**
     * Runs the main looper, 50 ms of its clock a step, for at most 5 s, until the condition holds.
     */
    static boolean await(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return condition.getAsBoolean();
    }

    /**
     * Types the text and waits out the pause until the result shows the expected text, or 5 s.
     */
    static String translate(MainActivity activity, String text, String expected) {
        activity.translateText.setText(text);
        return result(activity, expected);
    }

    static String result(MainActivity activity, String expected) {
        await(() -> activity.translateResult.getText().toString().equals(expected));
        return activity.translateResult.getText().toString();
    }
}
