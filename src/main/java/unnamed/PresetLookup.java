/*
 * Takes the query as a PresetQuerySource and delivers its results as PresetInfo through the
 * collector.
 */
package unnamed;

/**
 * Finds the presets a query selects and hands each to the collector.
 */
public interface PresetLookup
{
   void collect(PresetQuerySource source, PresetCollector collector);
}
