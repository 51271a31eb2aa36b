/*
 * Marker interface adding no members to OptionsBase.
 */
package unnamed;

public interface SaveClipOptions extends OptionsBase {
}
