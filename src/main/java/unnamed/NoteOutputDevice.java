/*
 * Device node of kind NOTE_OUTPUT that produces notes and takes its output port and model from its
 * DeviceModel child. create builds it in a fixed order: initNoteOutput sets the kind and the
 * children, then completeInit runs, then validity is asserted. A visitor passed to accept must be
 * a NoteOutputVisitor.
 */
package unnamed;

public class NoteOutputDevice extends DeviceNode implements com.drarovan.flt.document.core.iface.NoteOutput, NoteOutputTarget {
    protected NoteOutputDevice() {
        // do nothing
    }

    public static NoteOutputDevice create() {
        final NoteOutputDevice result = new NoteOutputDevice();
        result.initNoteOutput();
        result.completeInit();
        assert Asserts.check(result.isValid());
        return result;
    }

    protected final void initNoteOutput() {
        super.initKind("NOTE_OUTPUT");
        initChildren();
    }

    @Override
    protected boolean producesNotes() {
        return true;
    }

    @Override
    public void accept(final Visitor visitor) {
        ((NoteOutputVisitor) visitor).visit((NoteOutputTarget) this);
    }

    @Override
    public String getDisplayName() {
        return getTypeName();
    }

    @Override
    public Routing getRouting() {
        return Routings.forDevice(this);
    }

    public com.drarovan.flt.document.core.master.device.DeviceModel getDevice() {
        // Looks the child up by class; getOutputPort and getModel both depend on this child being
        // present.
        return (com.drarovan.flt.document.core.master.device.DeviceModel) getChild(
            com.drarovan.flt.document.core.master.device.DeviceModel.class);
    }

    @Override
    public OutputPort getOutputPort() {
        return getDevice().getNoteOutputPort();
    }

    @Override
    public NamespaceSeparator getModel() {
        return getDevice();
    }
}
