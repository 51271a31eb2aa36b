/*
 * Receives each preset a lookup finds, one call per preset.
 */
package unnamed;

public interface PresetCollector
{
   void collect(PresetInfo preset);
}
