/*
 * Deprecated empty subclass that adds nothing to core.BaseComponent.
 */
package app.legacy;

@Deprecated
public final class LegacyAlias extends core.BaseComponent {
}
