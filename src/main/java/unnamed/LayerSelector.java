/*
 * Implementers give access to one Processor through getProcessor.
 */
package unnamed;

public interface LayerSelector
{
   Processor getProcessor();
}
