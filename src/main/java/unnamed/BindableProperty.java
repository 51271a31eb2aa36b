/*
 * Makes a property read and write through an optional PropertyBinding. setBinding detaches the
 * listener from the old binding, swaps the field, then attaches to the new one and copies its
 * current value into the value holder; setValue and isSettable go to the binding when one is
 * present and settable, else to the inherited behaviour.
 */
package unnamed;

public abstract class BindableProperty extends PropertyBase {

    public BindableProperty(final PropertyBinding binding) {
        super(binding);
        setBinding(binding);
    }

    public PropertyBinding getBinding() {
        return binding;
    }

    public void setBinding(final PropertyBinding binding) {
        if (binding != this.binding) {
            detachListener();
            this.binding = binding;
            attachListener();
        }
    }

    protected void attachListener() {
        if (binding != null) {
            if (binding.isObservable()) {
                binding.addListener(listener);
            }
            // Pulls the binding's current value even when it is not observable, so the holder
            // starts in step with it.
            final Object value = binding.getValue();
            getValueHolder().setValue(value);
        }
    }

    protected void detachListener() {
        if (binding != null && binding.isObservable()) {
            binding.removeListener(listener);
        }
    }

    @Override
    public boolean isSettable() {
        return binding != null ? binding.isSettable() : super.isSettable();
    }

    @Override
    public void setValue(Object value) {
        if (binding != null && binding.isSettable()) {
            binding.setValue(value);
        } else {
            super.setValue(value);
        }
    }

    private PropertyListener listener = new BindablePropertyListener(this);
    private PropertyBinding binding;
}
