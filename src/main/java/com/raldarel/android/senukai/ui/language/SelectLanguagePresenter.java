/*
 * Loads the available languages, keeps only those whose codes appear in BuildConfig.LANGUAGES, and
 * hands them to the view together with the code saved in preferences. load() fetches on the IO
 * scheduler and delivers on the main thread. Results go to CallbackRouter, and errors go through
 * SelectLanguageCallback to notifyLanguagesError. A failed or empty load falls back to a one-entry
 * list built from the saved code. selectedCode, set by setLanguages, decides in changeLanguage
 * whether to close the screen or to store a new code.
 */
package com.raldarel.android.senukai.ui.language;

import androidx.annotation.Nullable;

import com.raldarel.android.senukai.BuildConfig;
import com.raldarel.android.senukai.base.infostate.CallbackRouter;
import com.raldarel.android.senukai.base.presenter.BasePresenter;
import com.raldarel.android.senukai.data.models.other.Language;
import com.raldarel.android.senukai.data.repository.LanguageRepository;
import com.raldarel.android.senukai.utils.Prefs;
import com.raldarel.android.senukai.utils.analytics.AnalyticsLogger;

import java.util.ArrayList;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectLanguagePresenter extends BasePresenter<SelectLanguageView> {
    public final LanguageRepository repository;
    /**
     * Starts empty rather than null, so changeLanguage can compare before setLanguages has run.
     */
    public String selectedCode = "";

    public final Prefs prefs;

    public SelectLanguagePresenter(AnalyticsLogger logger, LanguageRepository repository, Prefs prefs) {
        super(logger);
        this.repository = repository;
        this.prefs = prefs;
    }

    @Override
    @Nullable
    public String getScreenName() {
        return "Language Selection";
    }

    public void load() {
        addSubscription(repository.getLanguages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackRouter(this), new SelectLanguageCallback(this)));
    }

    private void onLanguagesLoaded(List<Language> languages) {
        if (languages == null || languages.isEmpty()) {
            // A null or empty result is handled like a failed load, so the screen still shows the
            // saved language.
            onGetLanguagesError(null);
            return;
        }
        List<Language> filteredLanguages = new ArrayList<>();
        // Keeps the server's order and drops codes missing from the build config; for example,
        // server [en, lt, ru] with config [lt, en] gives [en, lt]. The break stops a language
        // being added twice if the config repeats a code.
        final String[] languageCodes = BuildConfig.LANGUAGES;
        for (Language language : languages) {
            for (String languageCode : languageCodes) {
                if (languageCode.equals(language.getCode())) {
                    filteredLanguages.add(language);
                    break;
                }
            }
        }
        // Goes to the view's setLanguages; selectedCode on this presenter changes only when the
        // presenter's own setLanguages is called.
        getView().setLanguages(filteredLanguages, prefs.getSelectedLanguageCode());
    }

    public void setLanguages(List<Language> languages, String selectedCode) {
        this.selectedCode = selectedCode;
        getView().showLanguages(languages, this.selectedCode);
    }

    private void onGetLanguagesError(Throwable error) {
        String selectedCode = prefs.getSelectedLanguageCode();
        List<Language> languages = new ArrayList<>();
        // The error is not inspected; the fallback list holds only the language built from the
        // saved code.
        languages.add(Language.fromCode(getView().getContext(), selectedCode));
        getView().setLanguages(languages, selectedCode);
    }

    public void changeLanguage(Language language) {
        // Picking the language that is already selected just closes the screen. Any other choice
        // is saved to preferences before the view is told, so the view can rely on the new code
        // already being stored.
        if (selectedCode.equals(language.getCode())) {
            getView().closeActivity();
        } else {
            prefs.setSelectedLanguageCode(language.getCode());
            getView().onLanguageChanged();
        }
    }

    // Entry points used by the subscription callbacks.
    public static void notifyLanguagesLoaded(SelectLanguagePresenter presenter, List<Language> languages) {
        presenter.onLanguagesLoaded(languages);
    }

    public static void notifyLanguagesError(SelectLanguagePresenter presenter, Throwable error) {
        presenter.onGetLanguagesError(error);
    }
}
