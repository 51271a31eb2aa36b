/*
 * Empty curve interface; CurveLookup only checks it for StepCapability.
 */
package unnamed;

public interface Curve
{
}
