/*
 * Declares no members of its own and only extends ParameterOwner.
 */
package unnamed;

public interface ParameterSource extends ParameterOwner {
}
