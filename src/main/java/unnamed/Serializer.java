/*
 * Contract for converting values to and from object streams, with schema and type name queries and
 * a shared DEFAULT instance.
 */
package unnamed;

import java.io.IOException;

public interface Serializer
{

	Serializer DEFAULT = new DefaultSerializer();

	boolean canSerialize(Object value);

	Object read(com.drarovan.base.io.ObjectReader in) throws IOException;

	void write(Object value, com.drarovan.base.io.ObjectWriter out) throws IOException;

	com.drarovan.base.io.TypeSchema getSchema(Object value);

	String getTypeName(Object value);

}
