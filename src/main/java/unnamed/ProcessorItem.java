/*
 * An empty marker interface; Processor implements it.
 */
package unnamed;

public interface ProcessorItem
{
}
