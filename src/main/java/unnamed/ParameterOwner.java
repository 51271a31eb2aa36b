package unnamed;

/**
 * Declares no members; the types that extend it name what they add.
 */
public interface ParameterOwner
{
   default void invalidate()
   {
   }
}
