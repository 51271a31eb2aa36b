/*
 * Maps any object to the icon name that represents it.
 */
package unnamed;

public interface IconNameProvider {
	public IconName getIconName(Object object);
}
