package unnamed;

/**
 * Describes the settings of a type.
 */
public interface DescriptorInfo extends ContextHost, Environment, BaseLibrary, AbstractChildTypeInfo
{
}
