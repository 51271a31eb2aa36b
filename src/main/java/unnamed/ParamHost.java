/*
 * Read-only view of a parameter host: its value, scale and ratio as double references,
 * interpolation and unit choices for the value and for its range, five state flags, and accessors
 * for the related id sets, factory, source, listener, device and binding. Every member is
 * abstract.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.DoubleFieldRef;

public interface ParamHost
{
   DoubleFieldRef getValueParam();

   DoubleFieldRef getScaleParam();

   InterpolationType getInterpolation();

   UnitType getUnit();

   DoubleFieldRef getRatioParamOffset();

   DoubleFieldRef getRatioParam();

   InterpolationType getCurve();

   UnitType getRangeUnit();

   boolean isActive();

   boolean isVisible();

   boolean isSmoothing();

   boolean isReady();

   boolean isAvailable();

   IdSetBase getParamIdsBase();

   ParamBase getParamBase();

   ChildTypeInfo getChildTypeInfo();

   Device getDevice();

   ParamIdSource getParamIdSource();

   ParamFactory getParamFactory();

   RangeIdSet getRangeIdSet();

   ParamSource getParamSource();

   Kind getKind();

   CoreListener getCoreListener();

   Binding getBinding();

   AvailIdSet getAvailIdSet();
}
