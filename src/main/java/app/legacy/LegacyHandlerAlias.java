/*
 * Deprecated empty subclass that adds nothing to handlers.BaseHandler.
 */
package app.legacy;

@Deprecated
public final class LegacyHandlerAlias extends handlers.BaseHandler {
}
