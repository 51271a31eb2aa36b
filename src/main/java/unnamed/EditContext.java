/*
 * Reports whether an edit is being applied at the moment.
 */
package unnamed;

public interface EditContext
{
   boolean isApplying();
}
