/*
 * Activity that hosts the translator screen and implements TranslateView for TranslatePresenter.
 * onCreate injects the presenter and the ad helper, binds the views, and loads a banner ad. It
 * then hands the presenter Rx streams of both spinners' selections and of the input's text
 * changes. The presenter calls back with languages, results, history and saved settings. The
 * language pair is saved after each result. The buttons trigger a translation or swap the two
 * languages.
 */
package karp4004.rxtranslator.presentation.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import karp4004.rxtranslator.R;
import karp4004.rxtranslator.data.bean.SettingsBean;
import karp4004.rxtranslator.presentation.adapter.LanguageAdapter;
import karp4004.rxtranslator.presentation.model.LanguageListModel;
import karp4004.rxtranslator.presentation.presenter.TranslatePresenter;

public class MainActivity extends AppCompatActivity implements TranslateView {

    @Inject
    TranslatePresenter mTranslatePresenter;

    @Inject
    InterstialAds mInterstialAds;

    @BindView(R.id.translateButton)
    View translateButton;

    @BindView(R.id.langRedirect)
    View langRedirect;

    @BindView(R.id.translateResult)
    TextView translateResult;

    @BindView(R.id.translateText)
    AutoCompleteTextView translateText;

    @BindView(R.id.langSpinner1)
    Spinner langSpinner1;

    @BindView(R.id.langSpinner2)
    Spinner langSpinner2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection comes before super.onCreate, as AndroidInjection requires. Binding comes after
        // setContentView, so the bound views exist before the presenter subscribes to them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        MobileAds.initialize(this, getString(R.string.ca_app_pub));
        AdView adView = findViewById(R.id.banner);
        adView.loadAd(new AdRequest.Builder().build());

        mTranslatePresenter.onViewCreated(
                RxAdapterView.itemSelections(langSpinner1),
                RxAdapterView.itemSelections(langSpinner2),
                RxTextView.textChangeEvents(translateText), mInterstialAds);


    }

    @Override
    public void setLanguages(LanguageListModel languages){
        // Both spinners share one language list, each with its own colour.
        langSpinner1.setAdapter(new LanguageAdapter(languages,this,getResources().getColor(android.R.color.holo_green_dark)));
        langSpinner2.setAdapter(new LanguageAdapter(languages,this,getResources().getColor(R.color.common_signin_btn_default_background)));

        // Settings load only after both adapters are set, so the saved positions select real
        // items.
        mTranslatePresenter.loadSettings();
    }

    @OnClick(R.id.translateButton)
    public void translateButtonClick(ImageButton translateButton){

        // Sends the current text; the presenter pairs it with the last direction it holds.
        mTranslatePresenter.translate(translateText.getText().toString());

    }

    @OnClick(R.id.langRedirect)
    public void langRedirectClick(ImageButton langRedirect){

        // Swaps the two positions. The selection changes also reach the presenter's spinner
        // streams, which produces a new request in the reversed direction.
        int lang1 = langSpinner1.getSelectedItemPosition();
        langSpinner1.setSelection(langSpinner2.getSelectedItemPosition());
        langSpinner2.setSelection(lang1);

    }

    public void setTranslateResult(String translateResult){

        this.translateResult.setText(translateResult);

        // Saves the pair each time a result arrives, which happens twice for one request when both
        // local and remote answer.
        mTranslatePresenter.saveSelection(langSpinner1.getSelectedItemPosition(),langSpinner2.getSelectedItemPosition());

    }

    public void setRequestHistory(String[] history){

        ArrayAdapter<String> adapter =
                new ArrayAdapter<> (this,android.R.layout.simple_dropdown_item_1line,history);
        // A threshold of 1 shows suggestions from the first typed character. Each call replaces
        // the old list with a new adapter.
        translateText.setThreshold(1);
        translateText.setAdapter(adapter);

    }

    @Override
    public void setSettings(SettingsBean settings) {
        // Null settings leave the current selections unchanged.
        if(settings!=null) {
            langSpinner1.setSelection(settings.getLangFrom());
            langSpinner2.setSelection(settings.getLangTo());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ends the whole process after the default back handling has finished the activity.
        System.exit(0);
    }
}
