/*
 * Gives scrolling over a list whose length can change between calls. It therefore clamps the
 * position again on every read, not only when the position is set. mPositionValue is the last
 * position asked for, position() caps it at the current maximum, and moveTo clamps, stores and
 * reports it. Both can-scroll values compute from position() each time they are read.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.Scrollable;
import com.drarovan.flt.control_surface.values.ReportedBooleanValue;
import com.drarovan.flt.control_surface.values.ReportedIntegerValue;

import java.util.function.IntSupplier;

/**
 * A window of pageSize items over a list whose length the project gives. The position stays
 * between 0 and the length less one page, so the window never starts past the last full page.
 */
class HostBank implements Scrollable {
    private final int mPageSize;
    private final IntSupplier mLength;
    private final ReportedIntegerValue mPosition;
    private final ReportedBooleanValue mCanScrollForwards;
    private final ReportedBooleanValue mCanScrollBackwards;
    private int mPositionValue;

    HostBank(final ControlSurfaceHost host, final int pageSize, final IntSupplier length) {
        mPageSize = pageSize;
        mLength = length;
        mPosition = new ReportedIntegerValue(host, 0);
        mCanScrollForwards = new ReportedBooleanValue(host, () -> position() < maxPosition());
        mCanScrollBackwards = new ReportedBooleanValue(host, () -> position() > 0);
    }

    private int position() {
        // With a page of 8 and a length of 20 the maximum is 12. A stored 12 then reads as 12, and
        // if the length drops to 10 it reads as 2 without being rewritten.
        return Math.min(mPositionValue, maxPosition());
    }

    private int maxPosition() {
        // When the list is shorter than one page the maximum is 0, so neither direction can
        // scroll.
        return Math.max(0, mLength.getAsInt() - mPageSize);
    }

    private void moveTo(final int position) {
        // With a page of 8, a length of 20 and position 10, scrollPageForwards asks for 18, which
        // is clamped to 12.
        mPositionValue = Math.max(0, Math.min(position, maxPosition()));
        // Reported only on a move, so a shrinking length changes position() but not this reported
        // value.
        mPosition.report(mPositionValue);
    }

    @Override
    public void scrollForwards() {
        moveTo(position() + 1);
    }

    @Override
    public void scrollBackwards() {
        moveTo(position() - 1);
    }

    @Override
    public void scrollPageForwards() {
        moveTo(position() + mPageSize);
    }

    @Override
    public void scrollPageBackwards() {
        moveTo(position() - mPageSize);
    }

    @Override
    public BooleanValue canScrollForwards() {
        return mCanScrollForwards;
    }

    @Override
    public BooleanValue canScrollBackwards() {
        return mCanScrollBackwards;
    }

    public IntegerValue scrollPosition() {
        return mPosition;
    }
}
