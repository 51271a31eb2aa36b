/*
 * Exposes a step size and a range, both as double values.
 */
package unnamed;

public interface StepParam
{
   double getStepSize();

   double getRange();
}
