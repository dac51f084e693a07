// Stand-in for the EJS LocaleItem.
package org.colos.ejs.library.utils;

import java.util.Locale;

public record LocaleItem(Locale locale) {
  public static LocaleItem getLocaleItem(String _name) { return new LocaleItem(Locale.forLanguageTag(_name)); }
}
