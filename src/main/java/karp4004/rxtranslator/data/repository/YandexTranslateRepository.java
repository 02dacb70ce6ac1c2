/*
 * Wraps the service's Retrofit API as both a translation source and a language source. The
 * constructor builds the client once per instance and reads the address when it runs, so the
 * system property must be set before the repository is made. getLanguages maps the sorted map to
 * beans in key order. translate blocks on the network and turns any non-2xx answer into a
 * TranslateRequestException that carries the service's message.
 */
package karp4004.rxtranslator.data.repository;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import karp4004.rxtranslator.R;
import karp4004.rxtranslator.data.bean.LanguageBean;
import karp4004.rxtranslator.data.bean.TranslateRequestBean;
import karp4004.rxtranslator.data.bean.TranslateResponseBean;
import karp4004.rxtranslator.data.bean.YandexTranslateResponseBean;
import karp4004.rxtranslator.data.exception.TranslateRequestException;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The translation service through Retrofit; its address is R.string.translate_url unless the
 * system property translate.url names another.
 */
public class YandexTranslateRepository implements TranslateRepository<TranslateRequestBean, YandexTranslateResponseBean>, LanguageRepository {

    /**
     * The tests set this property to point the client at a local server before an activity starts.
     */
    public static final String URL_PROPERTY = "translate.url";
    private YandexTranslateApi mApi;
    private String mKey;

    public YandexTranslateRepository(Context context) {
        mApi = new Retrofit.Builder()
                .baseUrl(System.getProperty(URL_PROPERTY, context.getString(R.string.translate_url)))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(YandexTranslateApi.class);
        mKey = context.getString(R.string.translate_key);
    }

    @Override
    public Single<List<LanguageBean>> getLanguages() {
        // ui is the device locale's language code, for example "en" under an English locale.
        return mApi.getLangs(mKey, Locale.getDefault().getLanguage()).map(languagesBean -> {
            List<LanguageBean> languages = new ArrayList<>();
            // entrySet of the TreeMap runs in ascending short-name order, so the list comes out
            // sorted the same way as the DAO query.
            for (Map.Entry<String, String> language : languagesBean.getLangs().entrySet()) {
                languages.add(new LanguageBean(language.getKey(), language.getValue()));
            }
            return languages;
        });
    }

    @Override
    public YandexTranslateResponseBean translate(TranslateRequestBean request) throws IOException, TranslateRequestException {
        // execute() runs the request on the calling thread and throws IOException when the network
        // fails.
        Response<YandexTranslateResponseBean> response = mApi.translate(mKey, request.getText(), request.getLang()).execute();
        if (!response.isSuccessful()) {
            // The service explains a refusal in the same JSON shape.
            throw new TranslateRequestException(new Gson().fromJson(response.errorBody().string(), YandexTranslateResponseBean.class).getMessage());
        }
        // A successful body is returned as is; the response converter later takes its first text.
        return response.body();
    }

    @Override
    public void insertTranslate(TranslateResponseBean translateResponseBean) {
        // The service keeps nothing.
    }
}
