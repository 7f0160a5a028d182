package localization

import android.os.LocaleList
import java.util.Locale

/** The user's locales (0 = current) and the languages the app's texts are translated to. */
class LanguageSupport {
    /**
     * The locale list is copied at construction, so later system locale changes are not seen by
     * this instance.
     */
    @JvmField
    val locales: List<Locale> = LocaleList.getDefault().let { list -> List(list.size()) { list[it] } }

    /**
     * Two-letter language codes. Indonesian is listed as "in", the legacy form java.util.Locale
     * reports.
     */
    @JvmField
    val supportedLanguages = listOf(
        "ca", "cs", "da", "de", "el", "en", "es", "fi", "fr", "hi", "hr", "hu", "in", "it", "ja", "ko",
        "ms", "nb", "nl", "pl", "pt", "ro", "ru", "sk", "sv", "th", "tr", "uk", "vi", "zh",
    )
}
