/*
 * Implementers create the selection policy, which they return as DoubleParams.
 */
package unnamed;

public interface LauncherHost
{
   DoubleParams createSelectionPolicy();
}
