package unnamed;

public abstract class Processor extends ProcessorBase implements ProcessorHostItem, ProcessorItem
{
   public abstract void refresh();
   public abstract void setSource(Object value);
}
