/*
 * A Serializer that accepts no value. canSerialize always answers false, reading consumes nothing
 * and yields null, and writing emits nothing.
 */
package unnamed;

import java.io.IOException;

public class DefaultSerializer implements Serializer
{
   @Override
   public boolean canSerialize(final Object value)
   {
      return false;
   }

   @Override
   public Object read(final com.drarovan.base.io.ObjectReader in) throws IOException
   {
      return null;
   }

   @Override
   public void write(final Object value, final com.drarovan.base.io.ObjectWriter out) throws IOException
   {
   }

   /**
    * Both the schema and the type name come back null for any value.
    */
   @Override
   public com.drarovan.base.io.TypeSchema getSchema(final Object value)
   {
      return null;
   }

   @Override
   public String getTypeName(final Object value)
   {
      return null;
   }
}
