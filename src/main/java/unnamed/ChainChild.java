package unnamed;

public abstract class ChainChild extends ChainNode implements Source
{
}
