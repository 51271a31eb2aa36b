/*
 * Contract for objects that write themselves to a SerialOutput and compare through matches.
 */
package unnamed;

import java.io.IOException;

public interface SerialWritable
{
    void write(com.drarovan.base.serial.SerialOutput output, SerialContext context)
        throws IOException;


    boolean matches(final SerialWritable other);
}
