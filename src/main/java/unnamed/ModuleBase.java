package unnamed;

public interface ModuleBase
{
   ChildNode getOwnerNode();
   void setOwner(ItemHolder itemHolder);
}
