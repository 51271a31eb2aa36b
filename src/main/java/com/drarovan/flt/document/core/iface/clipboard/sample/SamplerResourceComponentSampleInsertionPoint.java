package com.drarovan.flt.document.core.iface.clipboard.sample;

import unnamed.SampleReceiver;

/**
 * Exposes the SampleReceiver of this sample insertion point.
 */
public interface SamplerResourceComponentSampleInsertionPoint
{
   SampleReceiver getSampleReceiver();
}
