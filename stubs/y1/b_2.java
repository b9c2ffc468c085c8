package y1;

import androidx.compose.ui.text.intl.Locale;

/** Stand-in name for Compose's intl.Locale: locale is the served one. */
public final class b_2 {
    public final Locale locale;

    public b_2(java.util.Locale platformLocale) {
        this.locale = new Locale(platformLocale);
    }
}
