package unnamed;


public abstract class Processor extends ProcessorBase implements ProcessorHostItem, ProcessorItem
{
}
