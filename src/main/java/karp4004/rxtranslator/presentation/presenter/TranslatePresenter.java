/*
 * Drives the translation screen. Once languages load, it combines both spinner selections with
 * debounced input text into a TranslateRequestBean. Each request, and each explicit button
 * translation, queries both local and remote translation. Every result is shown on the view and
 * recorded in history, both in storage and in an in-memory array that feeds the view's
 * suggestions. Saved spinner positions are loaded and stored through LocalSettingsRepository. All
 * subscriptions handle errors only by logging them.
 */
package karp4004.rxtranslator.presentation.presenter;

import android.util.Log;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import karp4004.rxtranslator.data.bean.RequestHistoryBean;
import karp4004.rxtranslator.data.bean.SettingsBean;
import karp4004.rxtranslator.data.bean.TranslateRequestBean;
import karp4004.rxtranslator.data.bean.TranslateResponseBean;
import karp4004.rxtranslator.data.repository.LocalSettingsRepository;
import karp4004.rxtranslator.domain.converter.TranslateRequestConverter;
import karp4004.rxtranslator.domain.interactor.LanguagesInteractor;
import karp4004.rxtranslator.domain.interactor.LocalHistoryInteractor;
import karp4004.rxtranslator.domain.interactor.TranslateInteractor;
import karp4004.rxtranslator.presentation.view.InterstialAds;
import karp4004.rxtranslator.presentation.view.TranslateView;

public class TranslatePresenter {

    /**
     * Empty text and direction used for the initial request and for the initial history entry.
     */
    public static final String EMPTY_STRING = "";
    private TranslateView mTranslateView;
    private TranslateInteractor mTranslateInteractor;
    private LanguagesInteractor mLanguagesInteractor;
    private static final String TAG = TranslatePresenter.class.getSimpleName();
    private TranslateRequestConverter mTranslateRequestConverter;
    private LocalHistoryInteractor mLocalHistoryInteractor;
    /**
     * Starts empty so translate(String) has a direction to keep before the first combined emission.
     */
    private TranslateRequestBean mTranslateRequestBean = new TranslateRequestBean(EMPTY_STRING, EMPTY_STRING);
    /**
     * In-memory history used for suggestions and duplicate checks. It starts with one empty entry
     * and is replaced wholesale when stored history arrives.
     */
    private String[] historyModel = {EMPTY_STRING};
    /**
     * Debounce window in milliseconds: text is sent only after one second with no further edits.
     */
    private static final int TEXT_CHANGE_DELAY = 1000;
    private LocalSettingsRepository mLocalSettingsRepository;
    /**
     * The combined request stream built for the latest language list.
     */
    private Disposable mRequestDisposable;

    public TranslatePresenter(TranslateView translateView,
                              TranslateInteractor translateInteractor,
                              LocalHistoryInteractor localHistoryInteractor,
                              TranslateRequestConverter translateRequestConverter,
                              LanguagesInteractor languagesInteractor,
                              LocalSettingsRepository localSettingsRepository) {

        mTranslateView = translateView;
        mTranslateInteractor = translateInteractor;
        mLocalHistoryInteractor = localHistoryInteractor;
        mTranslateRequestConverter = translateRequestConverter;
        mLanguagesInteractor = languagesInteractor;
        mLocalSettingsRepository = localSettingsRepository;

    }

    public void onViewCreated(InitialValueObservable<Integer> langFrom, InitialValueObservable<Integer> langTo, InitialValueObservable<TextViewTextChangeEvent> textObservable, InterstialAds interstialAds) {

        mLanguagesInteractor.getLanguages(languages -> {
            mTranslateView.setLanguages(languages);

            // Built only after languages load, because spinner positions map to short names
            // through that list. combineLatest emits only once all three sources have emitted.
            // The stream built for an earlier list goes first, so one text makes one request.
            if (mRequestDisposable != null) {
                mRequestDisposable.dispose();
            }
            // Each spinner position maps to a short language name through the loaded list. Each
            // emission builds a fresh request from the latest from, to and text values.
            mRequestDisposable = Observable.combineLatest(langFrom.map(position -> {
                        return languages.getShortName(position);
                    }),
                    langTo.map(position -> {
                        return languages.getShortName(position);
                    }),
                    textObservable.debounce(TEXT_CHANGE_DELAY, TimeUnit.MILLISECONDS),
                    (from, to, textChangeEvent) -> {
                        return mTranslateRequestConverter.convert(from, to, textChangeEvent.text().toString());
                    }).subscribe(request -> {
                // Replaces the whole request, so the direction that translate(String) reuses
                // follows the spinners.
                mTranslateRequestBean = request;
                translate();

                mLocalSettingsRepository.insertSettings();
            }, error -> Log.e(TAG, "error:" + error));

        }, error -> Log.e(TAG, "error:" + error));

        // Stored history replaces the initial array, so the empty starter entry is gone unless
        // storage holds it.
        mLocalHistoryInteractor.getHistory().subscribe(history -> {
            historyModel = history;
            mTranslateView.setRequestHistory(historyModel);
        }, error -> Log.e(TAG,"error:"+error));

        // Ads start here, once for each onViewCreated call.
        interstialAds.startAds();
    }

    public void loadSettings(){
        mLocalSettingsRepository.getSettings().subscribe(settings -> {
            mTranslateView.setSettings(settings);
        }, error -> Log.e(TAG,"error:"+error));

    }

    public void translate(String translateText) {
        // Keeps the last direction from mTranslateRequestBean and swaps only the text. Before the
        // first combined emission that direction is empty.
        mTranslateRequestBean = new TranslateRequestBean(translateText, mTranslateRequestBean.getLang());
        translate();
    }

    public void saveSelection(int from, int to){
        // Stores the spinner positions exactly as the view passes them.
        mLocalSettingsRepository.insertSettings(new SettingsBean(from,to));
    }

    private void translate() {
        // Both lookups are subscribed, so handleTranslation can run twice for one request: once
        // with the stored result and once with the remote one. Each Single captures
        // mTranslateRequestBean as it is subscribed here.
        mTranslateInteractor.localTranslate(mTranslateRequestBean).subscribe(value -> {
            handleTranslation((TranslateResponseBean) value);
        }, error -> {
            Log.e(TAG, "error:" + error);
        });

        mTranslateInteractor.translate(mTranslateRequestBean).subscribe(value -> {
            handleTranslation((TranslateResponseBean) value);
        }, error -> {
            Log.e(TAG, "error:" + error);
        });
    }

    /**
     * Linear scan using equals; a null item would throw NullPointerException on item.equals.
     */
    private boolean hasHistoryItem(String item) {
        boolean result = false;
        for (String historyItem:historyModel){
            if (item.equals(historyItem)){
                result = true;
                break;
            }
        }
        return result;
    }

    private void handleTranslation(TranslateResponseBean responseBody){
        mTranslateView.setTranslateResult(responseBody.getTranslatedText());
        // Every response is inserted into stored history, even text already present; only the
        // in-memory array skips duplicates.
        mLocalHistoryInteractor.insertHistory(new RequestHistoryBean(responseBody.getTranslateText()));
        if (!hasHistoryItem(responseBody.getTranslateText())){
            // Grows the array by one and appends. For example, {"", "hello"} plus "world" gives
            // {"", "hello", "world"}, and the view receives the new array.
            historyModel = Arrays.copyOf(historyModel,historyModel.length+1);
            historyModel[historyModel.length-1] = responseBody.getTranslateText();
            mTranslateView.setRequestHistory(historyModel);
        }
    }

}
