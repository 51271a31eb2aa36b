/*
 * Supplies the copy and defaults methods that a clip type's interfaces ask for, routing every one
 * through two members. Every copyAs method and clone return copy(), which has the shared
 * ClipDefaults.instance resolve this object. Every getter for a kind, ref, owner or type info
 * returns that same shared instance through getDefaultInstance.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.InvariantFailedException;

import unnamed.TimelineAdapter;
import unnamed.FlagView;
import unnamed.DepthKindRef;
import unnamed.UnitView;
import unnamed.DepthKind;
import unnamed.EnabledView;
import unnamed.DisplayKind;
import unnamed.DescriptionView;
import unnamed.FormatKind;
import unnamed.LevelRef;
import unnamed.SuffixKind;
import unnamed.ClipRef;
import unnamed.DefaultsRef;
import unnamed.AvailIdSet;
import unnamed.ChildTypeInfo;

public abstract class ClipTimelineAdapter extends BaseClip implements TimelineAdapter {
    protected ClipTimelineAdapter() {
    }

    /**
     * Casts this to ClipItem and to Device before resolving, so a subclass that is not a ClipItem
     * fails with ClassCastException.
     */
    public ClipItem copy() {
        return (ClipItem) ClipDefaults.instance.resolve((Device) (ClipItem) this);
    }

    /**
     * Always the single static instance, so every object of this type reports the same defaults.
     */
    public ClipDefaults getDefaultInstance() {
        return ClipDefaults.instance;
    }

    /**
     * Adds no checks beyond those of the base class.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    @Override
    public DefaultsOwner getDefaultsOwner() {
        return this.getDefaultInstance();
    }

    @Override
    public BaseClip copyAsBaseClip() {
        return this.copy();
    }

    @Override
    public ChildTypeInfo getChildTypeInfo() {
        return this.getDefaultInstance();
    }

    @Override
    public Device copyAsDevice() {
        return this.copy();
    }

    @Override
    public DefaultsRef getDefaultsRef() {
        return this.getDefaultInstance();
    }

    @Override
    public ClipRef copyAsClipRef() {
        return this.copy();
    }

    @Override
    public DepthKind getDepthKind() {
        return this.getDefaultInstance();
    }

    @Override
    public UnitView copyAsUnitView() {
        return this.copy();
    }

    @Override
    public DisplayKind getDisplayKind() {
        return this.getDefaultInstance();
    }

    @Override
    public EnabledView copyAsEnabledView() {
        return this.copy();
    }

    @Override
    public FormatKind getFormatKind() {
        return this.getDefaultInstance();
    }

    @Override
    public DescriptionView copyAsDescriptionView() {
        return this.copy();
    }

    @Override
    public SuffixKind getSuffixKind() {
        return this.getDefaultInstance();
    }

    @Override
    public LevelRef copyAsLevelRef() {
        return this.copy();
    }

    @Override
    public DepthKindRef getDepthKindRef() {
        return this.getDefaultInstance();
    }

    @Override
    public FlagView copyAsFlagView() {
        return this.copy();
    }

    @Override
    public Binding copyAsBinding() {
        return this.copy();
    }

    @Override
    public AvailIdSet getAvailIdSet() {
        return this.getDefaultInstance();
    }

    /**
     * Returns the resolved copy from copy() and does not call Object.clone.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
