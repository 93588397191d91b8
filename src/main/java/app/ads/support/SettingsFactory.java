/*
 * The meaning of the holder depends on the method. parseSettings uses it as a time provider when
 * building settings, and get uses it as a context provider to return the package name. create
 * ignores it and wraps the shared default value in a new holder.
 */
package app.ads.support;

import android.content.Context;
import android.util.Log;

import app.config.DefaultValue;
import app.config.Defaults;
import app.config.InstanceFactory;
import app.config.ValueHolder;
import app.crash.common.CurrentTimeProvider;
import app.di.Provider;
import app.factory.Factory;
import app.settings.DefaultSettingsTransform;
import app.settings.Settings;
import app.settings.SettingsTransform;
import app.settings.SettingsV3Transform;
import app.util.Checks;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsFactory implements Factory, InstanceFactory {
  public final Object holder;

  public final Settings parseSettings(JSONObject settingsJson) throws JSONException {
    // getInt throws JSONException when settings_version is absent or not a number, so parsing
    // fails instead of falling back.
    int settingsVersion = settingsJson.getInt("settings_version");
    SettingsTransform settingsJsonTransform;
    // Only version 3 gets its own transform. Any other version, for example 2 or 4, logs an error
    // and uses the default transform.
    if (settingsVersion != 3) {
      Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
      settingsJsonTransform = new DefaultSettingsTransform();
    } else {
      settingsJsonTransform = new SettingsV3Transform();
    }

    return settingsJsonTransform.build((CurrentTimeProvider) holder, settingsJson);
  }

  @Override
  public final Object create() {
    DefaultValue delegate = Defaults.VALUE;
    Checks.checkNotNull(delegate);
    return new ValueHolder(delegate);
  }

  @Override
  public final Object get() {
    String packageName = ((Context) ((Provider) holder).get()).getPackageName();
    if (packageName == null) {
      // A null package name becomes an exception here and is never returned.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return packageName;
  }

  public SettingsFactory(Object holder) {
    this.holder = holder;
  }
}
