package text;

import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's intl.LocaleList of IntlLocale locales: list is the served one. */
public final class IntlLocaleList {
    public final LocaleList list;

    public IntlLocaleList(List<?> locales) {
        List<Locale> served = new ArrayList<>(locales.size());
        for (Object locale : locales) {
            served.add(((IntlLocale) locale).locale);
        }
        this.list = new LocaleList(served);
    }
}
