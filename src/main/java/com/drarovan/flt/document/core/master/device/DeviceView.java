/*
 * Abstract peer node type that also implements the document node and model object contracts,
 * adding no members of its own.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.PeerNodeType;
import unnamed.NodeAlias;
import unnamed.DocumentNode;
import unnamed.SettingsNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class DeviceView extends PeerNodeType implements DocumentNode, ModelObject
{
}
