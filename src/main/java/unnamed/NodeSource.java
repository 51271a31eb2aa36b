/*
 * Redeclares NodeProvider's getNodeHandle as an override and adds nothing else.
 */
package unnamed;

public interface NodeSource extends NodeProvider {
	@Override
	NodeHandle getNodeHandle();
}
