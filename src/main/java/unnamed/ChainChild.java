/*
 * A chain node that is also a source; isActive uses Source's default instead of ChainNode's stored
 * flag.
 */
package unnamed;

public abstract class ChainChild extends ChainNode implements Source, ChainSource
{
   @Override
   public boolean isActive()
   {
      return Source.super.isActive();
   }
}
