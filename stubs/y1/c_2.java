package y1;

import androidx.compose.ui.text.intl.Locale;
import androidx.compose.ui.text.intl.LocaleList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in name for Compose's intl.LocaleList of b_2 locales: list is the served one. */
public final class c_2 {
    public final LocaleList list;

    public c_2(List<?> locales) {
        List<Locale> served = new ArrayList<>(locales.size());
        for (Object locale : locales) {
            served.add(((b_2) locale).locale);
        }
        this.list = new LocaleList(served);
    }
}
