/*
 * Declares nothing itself; its whole contract comes from PropertyBinding.
 */
package unnamed;

public interface Bindable extends PropertyBinding {
}
