/*
 * Clipboard content carrying a gain level for a ClipFile, stored either as an absolute gain or as
 * a value relative to a track channel's current gain.
 */
package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.Track;

import unnamed.GainConversion;
import unnamed.GainMath;

public class ClipGain extends ClipBase {

    private final double gainValue;
    private final boolean relative;

    public ClipGain(final com.drarovan.flt.document.file.ClipFile document, final double gainValue, final boolean relative) {
        super(document);
        this.gainValue = gainValue;
        this.relative = relative;
    }

    /**
     * In relative mode, the stored value is combined with the track channel's current gain value
     * via GainMath.combine and converted back with GainConversion.toGain; absolute mode returns
     * the stored value unchanged.
     */
    public double resolveGain(Track trackRef) {
        if (this.relative) {
            final double value = trackRef.getChannel().getGain().getValue();
            return GainConversion.toGain(GainMath.combine(this.gainValue, value, null));
        }
        return this.gainValue;
    }

    @Override
    public boolean isAvailable() {
        // Zero or negative gain marks the content as unavailable.
        return this.gainValue > 0;
    }
}
