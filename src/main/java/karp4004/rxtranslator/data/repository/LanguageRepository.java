package karp4004.rxtranslator.data.repository;

import io.reactivex.Single;

import java.util.List;

import karp4004.rxtranslator.data.bean.LanguageBean;

public interface LanguageRepository {

    /**
     * Sorted by short name, so spinner positions mean the same languages whatever the source.
     */
    public Single<List<LanguageBean>> getLanguages();

}
