package text;

import androidx.compose.ui.text.intl.Locale;

/** Stand-in for Compose's intl.Locale made from a platform locale (a constructor internal there): locale is the served one. */
public final class IntlLocale {
    public final Locale locale;

    public IntlLocale(java.util.Locale platformLocale) {
        this.locale = new Locale(platformLocale);
    }
}
