/*
 * Checks that an empty language list from the remote source is neither shown nor cached. The
 * remote repository is a lambda returning an empty list, the local one sits on an in-memory Room
 * database, and the IO scheduler is replaced by trampoline so the work runs on the test thread.
 */
package karp4004.rxtranslator.domain.interactor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.persistence.room.Room;
import android.os.Looper;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import karp4004.rxtranslator.data.db.TranslatorDao;
import karp4004.rxtranslator.data.db.TranslatorDatabase;
import karp4004.rxtranslator.data.repository.LocalLanguagesRoomRepository;
import karp4004.rxtranslator.domain.converter.LanguagesConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguagesInteractorTest {

    @Test
    public void skipsEmptyList() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TranslatorDao dao = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TranslatorDatabase.class)
                .allowMainThreadQueries().build().translatorDao();
        List<Object> shown = new ArrayList<>();
        // shown collects from both the success and the error callbacks, so if it stays empty,
        // neither callback was called.
        new LanguagesInteractor(() -> Single.just(new ArrayList<>()), new LocalLanguagesRoomRepository(dao), new LanguagesConverter())
                .getLanguages(shown::add, shown::add);
        // Runs the tasks queued on the main looper, so anything the interactor posts there is
        // delivered before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // The reset comes before the asserts, so the scheduler hook is cleared even when an assert
        // fails.
        RxJavaPlugins.reset();
        assertTrue(shown.isEmpty());
        assertTrue(dao.getLanguages().blockingGet().isEmpty());
    }
}
