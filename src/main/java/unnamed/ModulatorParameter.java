/*
 * Requires asChannel, which returns an untyped Object that callers must cast.
 */
package unnamed;

public interface ModulatorParameter
{
   Object asChannel();
}
