/*
 * Clipboard clip content that carries a name, a source descriptor and device info, and exposes the
 * name and a channel kind derived from the descriptor.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.device.DeviceInfo;

import unnamed.ChannelKind;
import unnamed.ChannelKinds;
import unnamed.SourceDescriptor;

public class NamedClip extends ClipBase implements ClipSourceInfo {

    private final String name;
    private final SourceDescriptor colorSource;
    private final DeviceInfo device;

    public NamedClip(final com.drarovan.flt.document.file.ClipFile document, final String name,
                     final SourceDescriptor colorSource, final DeviceInfo device) {
        super(document);
        this.name = name;
        this.colorSource = colorSource;
        this.device = device;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ChannelKind getSource() {
        // Maps the stored SourceDescriptor to a ChannelKind on every call rather than caching it.
        return ChannelKinds.of(this.colorSource);
    }
}
