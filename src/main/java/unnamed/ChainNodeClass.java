/*
 * A type descriptor with one shared INSTANCE, named chain_node_class with id 0. Its four feature
 * accessors and resolve return null here, and construction passes the name and id straight to
 * SessionBase.
 */
package unnamed;

import com.drarovan.ramona.core.Device;

public class ChainNodeClass extends SessionBase
{

   public static final ChainNodeClass INSTANCE = new ChainNodeClass("chain_node_class", 0);

   public <T> T childrenFeature()
   {
      return null;
   }

   public <T> T selectedFeature()
   {
      return null;
   }

   public <T> T indexFeature()
   {
      return null;
   }

   public <T> T labelFeature()
   {
      return null;
   }

   public <T> T resolve(final Device device)
   {
      return null;
   }

   public ChainNodeClass(final String name, final int id)
   {
      super(name, id);
   }
}
