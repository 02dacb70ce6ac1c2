/*
 * Retrofit endpoints of the service: getLangs is reactive and asks for names in a given ui
 * language, while translate returns a Call that the repository runs synchronously; both send the
 * key as a query parameter.
 */
package karp4004.rxtranslator.data.repository;

import io.reactivex.Single;

import karp4004.rxtranslator.data.bean.YandexLanguagesBean;
import karp4004.rxtranslator.data.bean.YandexTranslateResponseBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The translation service's public JSON API, version 1.5.
 */
public interface YandexTranslateApi {

    @GET("api/v1.5/tr.json/getLangs")
    Single<YandexLanguagesBean> getLangs(@Query("key") String key, @Query("ui") String ui);

    @GET("api/v1.5/tr.json/translate")
    Call<YandexTranslateResponseBean> translate(@Query("key") String key, @Query("text") String text, @Query("lang") String lang);

}
