/*
 * An AutomationCurve that also reports its Alignment.
 */
package unnamed;

public interface AlignedValue extends AutomationCurve
{
   Alignment getAlignment();
}
