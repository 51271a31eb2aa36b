package unnamed;

public interface ChangeSource
{
   int getTypeId();
}
