package unnamed;

/**
 * Describes the settings of a type.
 */
public interface DescriptorInfo
{
}
