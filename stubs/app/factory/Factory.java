// Stand-in for the dependency injection library's factory (an internal of another library).
package app.factory;

import app.di.Provider;

public interface Factory extends Provider {
}
