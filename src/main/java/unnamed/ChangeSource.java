/*
 * Describes where a change comes from by kind, type id and scope, which default to null, 0 and
 * null.
 */
package unnamed;

/**
 * Where a change comes from: the kind of relationship it travels along.
 */
public interface ChangeSource
{
   default Object getKind()
   {
      return null;
   }
   default int getTypeId()
   {
      return 0;
   }
   default Object getScope()
   {
      return null;
   }
}
