package unnamed;

public interface SchemaTypes
{
   ChildTypeInfo getBaseType();

}
