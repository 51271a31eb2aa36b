package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;
import unnamed.NodeAlias;
import unnamed.PeerNodeType;
import com.drarovan.ramona.core.ModelEntity;

public abstract class RealDevice extends ProcessingDevice implements ModelObject, ModelEntity
{
}
