/*
 * Extends TargetModelBase and declares nothing more of its own.
 */
package unnamed;

public interface TargetModel extends TargetModelBase
{
}
