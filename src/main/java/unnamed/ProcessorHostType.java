/*
 * An empty marker interface; ProcessorType implements it.
 */
package unnamed;

public interface ProcessorHostType
{
}
