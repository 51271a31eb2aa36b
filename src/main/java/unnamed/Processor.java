/*
 * Subclasses supply refresh and setSource; everything else comes from ProcessorBase.
 */
package unnamed;

public abstract class Processor extends ProcessorBase implements ProcessorHostItem, ProcessorItem, LayerSelector
{
   public abstract void refresh();
   public abstract void setSource(Object value);
}
