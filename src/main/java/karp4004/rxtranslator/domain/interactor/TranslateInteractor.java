/*
 * Wraps two translation sources, remote and local, as Singles that work on the io scheduler and
 * deliver on the main thread. The caller sets the request with translate or localTranslate and
 * must subscribe before the next such call, because the deferred Single reads the shared
 * mTranslateRequestBean when it is subscribed. A remote response is converted together with its
 * request into a TranslateResponseBean, then stored through the local repository. The local result
 * is cast to TranslateResponseBean directly. Repository I/O and request failures surface as
 * TranslateException.
 */
package karp4004.rxtranslator.domain.interactor;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import karp4004.rxtranslator.data.bean.TranslateResponseBean;
import karp4004.rxtranslator.data.exception.TranslateRequestException;
import karp4004.rxtranslator.data.repository.TranslateRepository;
import karp4004.rxtranslator.domain.converter.TranslateResponseConverter;
import karp4004.rxtranslator.domain.exception.TranslateException;

/**
 * Holds two reusable Singles, remote and local; each subscription keeps the request set by the
 * translate or localTranslate call just before it.
 */
public class TranslateInteractor< REQUEST, RESPONSE > {

    private Single mTranslateSingle;
    private Single mTranslateSingleLocal;
    /**
     * Request shared by both Singles; it is protected, so subclasses can also read or set it.
     */
    protected REQUEST mTranslateRequestBean;

    public TranslateInteractor(TranslateRepository translateRepository, TranslateRepository localTranslateRepository, TranslateResponseConverter translateConverter) {

        // The request is read once at subscription, not at construction, so each subscription
        // keeps the request that mTranslateRequestBean holds at that moment.
        mTranslateSingle = Single.defer(() -> { REQUEST request = mTranslateRequestBean; return Single.create(subscriber -> {
                    try {
                        // Unchecked cast: the repository result is taken to be of type RESPONSE,
                        // and a mismatch is not caught here.
                        RESPONSE response  =  (RESPONSE) translateRepository.translate(request);
                        subscriber.onSuccess(response);
                    } catch (IOException | TranslateRequestException e) {
                        // Only the message is kept; the original exception and its stack trace are
                        // not attached.
                        subscriber.onError(new TranslateException(e.getMessage()));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(yandexTranslateResponseBean -> translateConverter.convert(request, yandexTranslateResponseBean))
                .doOnSuccess(translateResponseBean -> localTranslateRepository.insertTranslate(translateResponseBean)); });

        mTranslateSingleLocal = Single.defer(() -> { REQUEST request = mTranslateRequestBean; return Single.create(subscriber -> {
                    try {
                        // A result of another type throws ClassCastException. Single.create passes
                        // it to the subscriber as that error, not as TranslateException.
                        TranslateResponseBean response =  (TranslateResponseBean) localTranslateRepository.translate(request);
                        subscriber.onSuccess(response);
                    } catch (IOException | TranslateRequestException e) {
                        subscriber.onError(new TranslateException(e.getMessage()));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()); });

    }

    public Single<TranslateResponseBean> translate(REQUEST translateRequestBean) {
        // Returns the same shared Single every time; its request is fixed only when it is
        // subscribed.
        mTranslateRequestBean = translateRequestBean;
        return mTranslateSingle;
    }

    public Single<TranslateResponseBean> localTranslate(REQUEST translateRequestBean) {
        mTranslateRequestBean = translateRequestBean;
        return mTranslateSingleLocal;
    }


}
