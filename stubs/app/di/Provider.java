// Stand-in for the dependency injection library's provider (an internal of another library).
package app.di;

public interface Provider {
    Object get();
}
