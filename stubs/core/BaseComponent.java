// Stand-in for the base class that app.legacy.LegacyAlias extends (an internal of another library).
package core;

public class BaseComponent {
}
