// Stand-in for the dependency injection library's instance factory (an internal of another library).
package app.config;

public interface InstanceFactory {
    Object create();
}
