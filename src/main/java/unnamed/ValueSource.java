package unnamed;

/**
 * Declares no members of its own beyond those of BaseValueSource.
 */
public interface ValueSource extends BaseValueSource
{
   default com.drarovan.flt.document.core.iface.DocumentHandle getHandle()
   {
      return null;
   }
}
