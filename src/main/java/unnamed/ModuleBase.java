package unnamed;

public interface ModuleBase
{
   ChildNode getOwnerNode();
   void setOwner(ItemHolder p0);
}
