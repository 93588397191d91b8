/*
 * Keeps the given provider and a new, empty HashMap as public fields.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

import oa.b_2;

public final class ProviderCache {

    public final b_2<o9.a_2> provider;
    public final HashMap cache = new HashMap<>();

    public ProviderCache(Context context, b_2<o9.a_2> provider) {
        this.provider = provider;
    }
}
