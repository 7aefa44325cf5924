package com.belnozo.android.custom;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives an activity a base context whose resources follow the language chosen in the settings.
 */
public class Wrapper extends ContextWrapper {

    public Wrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return new Wrapper(context.createConfigurationContext(configuration));
    }
}
