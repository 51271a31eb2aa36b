/*
 * Requires one factory method taking two indexes, a source and an active flag.
 */
package unnamed;

public interface ModulatorOwner
{
   DescriptorState createState(int topIndex, int detailIndex, Source source, boolean active);
}
