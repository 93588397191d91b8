// Stand-in for the base class that app.legacy.LegacyHandlerAlias extends (an internal of another library).
package handlers;

public class BaseHandler {
}
